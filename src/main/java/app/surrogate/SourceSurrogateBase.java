/*
 * Base for source surrogates, holding dashUrl, hlsUrl, smoothUrl and progressiveUrl plus a
 * SourceOptionsContainer. The plain constructor puts the single given URL into the field chosen by
 * the source type and copies poster and offset settings into a fresh container. writeSelf is the
 * encoding side: it emits only non-null URLs, and emits the options only when they differ from an
 * all-null container. The bitmask constructor is its mirror, restoring absent fields as null or as
 * a fresh default container.
 */
package app.surrogate;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.serializers2.SourceOptionsContainerSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class SourceSurrogateBase {
   public String progressiveUrl;
   public String smoothUrl;
   public String dashUrl;
   public String hlsUrl;
   public final SourceOptionsContainer sourceOptions;

   // Used by the generated serializer; seenFields marks the fields that were read.
   public SourceSurrogateBase(int seenFields, String dashUrl, String hlsUrl, String smoothUrl, String progressiveUrl, SourceOptionsContainer sourceOptions) {
      // All five fields are optional here, and an unset bit leaves the URL null.
      if ((seenFields & 1) == 0) {
         this.dashUrl = null;
      } else {
         this.dashUrl = dashUrl;
      }

      if ((seenFields & 2) == 0) {
         this.hlsUrl = null;
      } else {
         this.hlsUrl = hlsUrl;
      }

      if ((seenFields & 4) == 0) {
         this.smoothUrl = null;
      } else {
         this.smoothUrl = smoothUrl;
      }

      if ((seenFields & 8) == 0) {
         this.progressiveUrl = null;
      } else {
         this.progressiveUrl = progressiveUrl;
      }

      // Absent sourceOptions become a new all-null container rather than null, which matches what
      // writeSelf skips on output.
      if ((seenFields & 16) == 0) {
         this.sourceOptions = new SourceOptionsContainer();
      } else {
         this.sourceOptions = sourceOptions;
      }
   }

   public SourceSurrogateBase(String url, SourceType type, String poster, boolean persistentPoster, SourceOptions options) {
      this.sourceOptions = new SourceOptionsContainer();
      if (type != null) {
         // The mapping table turns the enum ordinal into a case number. Cases 1 to 4 pick
         // progressiveUrl, smoothUrl, hlsUrl and dashUrl; any other case, or a null type, leaves
         // every URL null.
         switch (SourceSurrogateWhenMappings.$SwitchMap$com$bitmovin$player$api$source$SourceType[type.ordinal()]) {
            case 1:
               this.progressiveUrl = url;
               break;
            case 2:
               this.smoothUrl = url;
               break;
            case 3:
               this.hlsUrl = url;
               break;
            case 4:
               this.dashUrl = url;
         }
      }

      // persistentPoster is recorded only when a poster is given; without one it stays null in the
      // container.
      if (poster != null) {
         this.sourceOptions.persistentPoster = persistentPoster;
      }

      // Without options, startOffset and its timeline reference stay null.
      if (options != null) {
         this.sourceOptions.startOffset = options.startOffset;
         this.sourceOptions.startOffsetTimelineReference = options.startOffsetTimelineReference;
      }

   }

   // Writes only the fields that differ from their defaults.
   public static final void writeSelf(SourceSurrogateBase self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
      String url = self.dashUrl;
      if (url != null) {
         // Element indexes 0 to 3 follow dashUrl, hlsUrl, smoothUrl and progressiveUrl, the same
         // order as the bits in the decoding constructor, so both sides must change together.
         output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer)StringSerializer.INSTANCE, url);
      }

      url = self.hlsUrl;
      if (url != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)StringSerializer.INSTANCE, url);
      }

      url = self.smoothUrl;
      if (url != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)StringSerializer.INSTANCE, url);
      }

      url = self.progressiveUrl;
      if (url != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, url);
      }

      // A fresh container serves as the default. For example, options with only startOffset 5.0
      // differ from it and are written at index 4, while an all-null container is skipped and
      // decodes back to a new default.
      SourceOptionsContainer defaults = new SourceOptionsContainer();
      SourceOptionsContainer options = self.sourceOptions;
      if (!Intrinsics.areEqual(options, defaults)) {
         output.encodeSerializableElement(serialDesc, 4, SourceOptionsContainerSerializer.INSTANCE, options);
      }

   }
}
