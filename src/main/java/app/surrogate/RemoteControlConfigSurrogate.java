package app.surrogate;

import com.bitmovin.player.core.serializers2.RemoteControlConfigSurrogateCompanion;

/**
 * The cast settings as they are written to JSON: the receiver's stylesheet url, null when absent.
 */
public final class RemoteControlConfigSurrogate {
   public static final RemoteControlConfigSurrogateCompanion Companion = new RemoteControlConfigSurrogateCompanion(0);
   public final String receiverStylesheetUrl;

   // Used by the serializer; seenFields marks the fields that were read, none is required.
   public RemoteControlConfigSurrogate(int seenFields, String receiverStylesheetUrl) {
      // Bit 1 clear means the url was absent from the input, so the passed argument is dropped in
      // favour of null.
      this.receiverStylesheetUrl = (seenFields & 1) == 0 ? null : receiverStylesheetUrl;
   }

   public RemoteControlConfigSurrogate(String receiverStylesheetUrl) {
      this.receiverStylesheetUrl = receiverStylesheetUrl;
   }
}
