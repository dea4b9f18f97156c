package app.surrogate;

import com.bitmovin.player.api.source.SourceType;

/**
 * The case numbers SourceSurrogateBase switches on for a source type, in the order of its branches:
 * progressive, smooth, HLS, DASH.
 */
final class SourceSurrogateWhenMappings {
   /**
    * Indexed by ordinal. A type not set below keeps 0, which matches no branch.
    */
   static final int[] $SwitchMap$com$bitmovin$player$api$source$SourceType = new int[SourceType.values().length];

   static {
      // These case numbers must stay in step with the switch's branches; ordinals are read when
      // the class initializes.
      $SwitchMap$com$bitmovin$player$api$source$SourceType[SourceType.Progressive.ordinal()] = 1;
      $SwitchMap$com$bitmovin$player$api$source$SourceType[SourceType.Smooth.ordinal()] = 2;
      $SwitchMap$com$bitmovin$player$api$source$SourceType[SourceType.Hls.ordinal()] = 3;
      $SwitchMap$com$bitmovin$player$api$source$SourceType[SourceType.Dash.ordinal()] = 4;
   }

   private SourceSurrogateWhenMappings() {
   }
}
