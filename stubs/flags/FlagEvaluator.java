// Stands in for the LaunchDarkly React Native module's flag evaluator (shrunk): a value or a detail of one flag type.
package flags;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.android.i0_2;

public interface FlagEvaluator {
    EvaluationDetail evaluateDetail(i0_2 client, String flagKey, Object defaultValue);

    Object evaluateValue(i0_2 client, String flagKey, Object defaultValue);
}
