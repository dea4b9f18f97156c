/*
 * Converts DefaultOverlayAdSurrogate to and from a seven-element structure: width, height,
 * isLinear, id, mediaFileUrl, clickThroughUrl and data. Serialize writes the elements in index
 * order. Deserialize reads them in whatever order the decoder reports them, records each in a
 * bitmask, and passes the mask with the values to the surrogate constructor. The element order
 * fixed in the static initializer, the indexes in both methods, and the array from
 * childSerializers must all agree.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.DefaultOverlayAdSurrogate;
import com.bitmovin.player.api.advertising.AdData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DefaultOverlayAdSurrogateSerializer implements GeneratedSerializer {
   public static final DefaultOverlayAdSurrogateSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   private DefaultOverlayAdSurrogateSerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      DefaultOverlayAdSurrogate value = (DefaultOverlayAdSurrogate) object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      CompositeEncoder writer = output;
      // Width, height and isLinear are primitives and are always written. The later elements may
      // be null.
      writer.encodeIntElement(serialDesc, 0, value.getWidth());
      writer.encodeIntElement(serialDesc, 1, value.getHeight());
      writer.encodeBooleanElement(serialDesc, 2, value.isLinear());
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The three string elements go through encodeNullableSerializableElement, so a null id or
      // URL is written as an explicit null and not skipped.
      writer.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.getId());
      writer.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.getMediaFileUrl());
      writer.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.getClickThroughUrl());
      // Data uses entry 6 of the surrogate's CHILD_SERIALIZERS, the same serializer that
      // deserialize and childSerializers use for that element.
      writer.encodeNullableSerializableElement(serialDesc, 6, DefaultOverlayAdSurrogate.CHILD_SERIALIZERS[6], value.getData());
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      KSerializer[] childSerializers = DefaultOverlayAdSurrogate.CHILD_SERIALIZERS;
      boolean decoding = true;
      // Each element sets its own bit, from 1 for width to 64 for data. If every element is read,
      // seen1 is 127. If data is missing, seen1 is 63.
      int seen1 = 0;
      // The defaults of 0, false and null remain when an element is absent. The mask lets the
      // constructor tell that case apart from a decoded zero or null.
      int width = 0;
      int height = 0;
      boolean isLinear = false;
      String id = null;
      String mediaFileUrl = null;
      String clickThroughUrl = null;
      AdData data = null;
      input.decodeSequentially();

      while(decoding) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               width = input.decodeIntElement(serialDesc, 0);
               seen1 |= 1;
               break;
            case 1:
               height = input.decodeIntElement(serialDesc, 1);
               seen1 |= 2;
               break;
            case 2:
               // Here the bit is set before the read rather than after it. If the read throws, the
               // mask is discarded anyway, so the result is the same.
               seen1 |= 4;
               isLinear = input.decodeBooleanElement(serialDesc, 2);
               break;
            case 3:
               // The current value is passed as the previous value, so a repeated element is
               // decoded with the earlier result available to the serializer.
               id = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, id);
               seen1 |= 8;
               break;
            case 4:
               mediaFileUrl = (String)input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, mediaFileUrl);
               seen1 |= 16;
               break;
            case 5:
               clickThroughUrl = (String)input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, clickThroughUrl);
               seen1 |= 32;
               break;
            case 6:
               data = (AdData)input.decodeNullableSerializableElement(serialDesc, 6, childSerializers[6], data);
               seen1 |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      return new DefaultOverlayAdSurrogate(seen1, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, data);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = DefaultOverlayAdSurrogate.CHILD_SERIALIZERS;
      // Entries follow element indexes 0 to 6. The three strings and data are wrapped as nullable
      // to match the nullable element calls in serialize and deserialize.
      KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[6])};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {       return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);   }

   static {
      DefaultOverlayAdSurrogateSerializer serializer = new DefaultOverlayAdSurrogateSerializer();
      INSTANCE = serializer;
      // The serial name is what formats see. The count of 7 must equal the number of addElement
      // calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate", serializer, 7);
      // Each false marks the element as required in the descriptor, including the nullable ones.
      serialDescriptor.addElement("width", false);
      serialDescriptor.addElement("height", false);
      serialDescriptor.addElement("isLinear", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("mediaFileUrl", false);
      serialDescriptor.addElement("clickThroughUrl", false);
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
   }
}
