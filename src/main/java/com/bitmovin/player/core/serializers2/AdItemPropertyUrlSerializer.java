/*
 * Converts an AdItemPropertyUrl to and from a structure with one string element, url, through one
 * shared instance. The static initializer builds the descriptor, and both serialize and
 * deserialize open and close a structure against it. The url index used in both methods must match
 * the order in which the descriptor added the element. Decoding gathers the value and a presence
 * bitmask, then passes both to the AdItemPropertyUrl constructor.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.AdItemPropertyUrl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class AdItemPropertyUrlSerializer implements GeneratedSerializer {
   public static final AdItemPropertyUrlSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private AdItemPropertyUrlSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      AdItemPropertyUrl value = (AdItemPropertyUrl) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Index 0 is the url element registered in the static initializer. In a JSON format this
      // yields an object like {"url": "..."}.
      output.encodeStringElement(serialDesc, 0, value.url);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean decoding = true;
      int seen1 = 0;
      String url = null;
      input.decodeSequentially();

      while(decoding) {
         // -1 is the decoder's done signal and ends the loop. Any other index except 0 names an
         // element this descriptor lacks, so it is rejected.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               url = input.decodeStringElement(serialDesc, 0);
               // Bit 0 records that url was read. The mask is 1 when url was present and 0 when it
               // was absent, and it goes to the constructor instead of being checked here.
               seen1 |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      return new AdItemPropertyUrl(seen1, url);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The one entry lines up with element 0 and declares url a non-nullable string.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {       return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);   }

   static {
      AdItemPropertyUrlSerializer serializer = new AdItemPropertyUrlSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdItemPropertyUrl", serializer, 1);
      // false registers url as a required, non-optional element.
      serialDescriptor.addElement("url", false);
      descriptor = serialDescriptor;
   }
}
