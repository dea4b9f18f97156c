package app.surrogate;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Names the elements a cast config is written with: receiverStylesheetUrl first when it is written,
 * then one string element per key of the custom receiver config, in the map's order.
 */
public final class RemoteControlDescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
   /**
    * One string descriptor shared by every element; each value is written as a string.
    */
   private static final SerialDescriptor STRING = SerialDescriptorsKt.PrimitiveSerialDescriptor("RemoteControlConfigValue", PrimitiveKind.STRING.INSTANCE);
   private final boolean hasReceiverStylesheetUrl;
   private final RemoteControlConfig config;

   public RemoteControlDescriptorBuilder(boolean hasReceiverStylesheetUrl, RemoteControlConfig config) {
      this.hasReceiverStylesheetUrl = hasReceiverStylesheetUrl;
      this.config = config;
   }

   @Override
   public Unit invoke(ClassSerialDescriptorBuilder builder) {
      if (hasReceiverStylesheetUrl) {
         // When this element is written, the custom keys start at index 1; otherwise they start at
         // 0.
         builder.element("receiverStylesheetUrl", STRING, CollectionsKt.emptyList(), false);
      }
      // Key indices follow keySet iteration, so the map's order fixes each key's position. An
      // empty map adds no elements.
      for (String key : config.customReceiverConfig.keySet()) {
         builder.element(key, STRING, CollectionsKt.emptyList(), false);
      }
      return Unit.INSTANCE;
   }
}
