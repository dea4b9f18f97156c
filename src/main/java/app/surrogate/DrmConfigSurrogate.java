package app.surrogate;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.core.serializers2.ClearKeyConfigEntrySerializer;
import com.bitmovin.player.core.serializers2.DrmConfigSurrogateCompanion;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * A DRM config as it is written to JSON: a Widevine container (licence url and headers) or the
 * ClearKey entries. licenseUrl, entries and headers are the values it is built from and are not
 * written; widevine and clearKeys default to what they give.
 */
public final class DrmConfigSurrogate {
   public static final DrmConfigSurrogateCompanion Companion = new DrmConfigSurrogateCompanion(0);
   /**
    * Index 1, clearKeys, is a list of ClearKeyConfigEntry; widevine at index 0 uses its default
    * serializer.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, new ArrayListSerializer(ClearKeyConfigEntrySerializer.INSTANCE)};
   public final String licenseUrl;
   public final List<ClearKeyConfigEntry> entries;
   public final Map<String, String> headers;
   public final DrmConfigContainer widevine;
   public final List<ClearKeyConfigEntry> clearKeys;

   // Used by the serializer; seenFields marks the fields that were read, absent ones take their defaults.
   public DrmConfigSurrogate(int seenFields, DrmConfigContainer widevine, List<ClearKeyConfigEntry> clearKeys) {
      // Decoded objects have no source values, so an absent widevine becomes a container with null
      // url and headers, and an absent clearKeys becomes null.
      this(null, null, null, seenFields, widevine, clearKeys);
   }

   public DrmConfigSurrogate(String licenseUrl, List<ClearKeyConfigEntry> entries, Map<String, String> headers) {
      // Passing 0 marks both fields unread, so widevine and clearKeys are derived from the
      // arguments.
      this(licenseUrl, entries, headers, 0, null, null);
   }

   private DrmConfigSurrogate(String licenseUrl, List<ClearKeyConfigEntry> entries, Map<String, String> headers, int seenFields, DrmConfigContainer widevine, List<ClearKeyConfigEntry> clearKeys) {
      this.licenseUrl = licenseUrl;
      this.entries = entries;
      this.headers = headers;
      this.widevine = (seenFields & 1) != 0 ? widevine : defaultWidevine(licenseUrl, entries, headers);
      this.clearKeys = (seenFields & 2) != 0 ? clearKeys : entries;
   }

   // Without ClearKey entries the config is a Widevine one, its headers listed one by one.
   private static DrmConfigContainer defaultWidevine(String licenseUrl, List<ClearKeyConfigEntry> entries, Map<String, String> headers) {
      // ClearKey entries, even an empty list, mean no Widevine container.
      if (entries != null) {
         return null;
      }
      List<HttpHeader> headerList = null;
      if (headers != null) {
         // Headers follow the map's iteration order. For example, {A=1} gives a single HttpHeader
         // A with value 1.
         headerList = new ArrayList<>(headers.size());
         for (Map.Entry<String, String> header : headers.entrySet()) {
            headerList.add(new HttpHeader(header.getKey(), header.getValue()));
         }
      }
      return new DrmConfigContainer(licenseUrl, headerList);
   }
}
