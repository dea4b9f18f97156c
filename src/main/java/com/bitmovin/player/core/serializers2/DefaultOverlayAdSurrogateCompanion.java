/*
 * Returns the single DefaultOverlayAdSurrogateSerializer instance through serializer(), so callers
 * reach it from this companion.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class DefaultOverlayAdSurrogateCompanion {
   private DefaultOverlayAdSurrogateCompanion() {
   }

   public final KSerializer serializer() {
      return DefaultOverlayAdSurrogateSerializer.INSTANCE;
   }

   public DefaultOverlayAdSurrogateCompanion(int marker) {
      this();
   }
}
