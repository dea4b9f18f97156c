/*
 * Builds a table indexed by EvaluationReason.Kind ordinal in which RULE_MATCH,
 * PREREQUISITE_FAILED, ERROR and FALLTHROUGH get 1 to 4 and every other kind stays 0.
 */
package app.launchdarkly.bridge;

import com.launchdarkly.sdk.EvaluationReason;

// Maps EvaluationReason.Kind ordinals to switch case labels
public abstract class EvaluationReasonMapping {
   public static final int[] $SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind = new int[EvaluationReason.Kind.values().length];

   static {
      // Each assignment is guarded separately, so a kind missing from the runtime enum leaves only
      // its own slot at 0 instead of failing class loading.
      try {
         $SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind[EvaluationReason.Kind.RULE_MATCH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind[EvaluationReason.Kind.PREREQUISITE_FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind[EvaluationReason.Kind.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$launchdarkly$sdk$EvaluationReason$Kind[EvaluationReason.Kind.FALLTHROUGH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
