package player.network;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.r.l_2;
import com.bitmovin.player.core.s0.r_2;

import java.io.IOException;

import logging.Logger;
import logging.LoggerFactory;

public final class ProtocolRelativeDataSource extends r_2 {
    public static final Logger LOG = LoggerFactory.getLogger(ProtocolRelativeDataSource.class);
    public final l_2 warningSink;

    public ProtocolRelativeDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties defaultRequestProperties, l_2 warningSink) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties);
        this.warningSink = warningSink;
    }

    @Override
    public final long a(DataSpec dataSpec) {
        String uriString = dataSpec.uri.toString();
        if (uriString.startsWith("//")) {
            // The builder copies the whole DataSpec, so only the URI differs between the original
            // and each retry.
            DataSpec.Builder builder = new DataSpec.Builder(dataSpec);
            Uri networkPathUri = dataSpec.uri;
            StringBuilder sb = new StringBuilder();
            sb.append("https:");
            sb.append(networkPathUri);
            builder.a = Uri.parse(sb.toString());
            DataSpec httpsSpec = builder.build();
            try {
                // makes the IOException catch below legal
                if (false) {
                    throw (IOException) null;
                }
                return super.a(httpsSpec);
            } catch (IOException e) {
                LOG.warn("open: can not open source over https, falling back to http.");
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                this.warningSink.a("Network-path reference URI could not be reached over https, falling back to http.");
                // Starts again from the original dataSpec and its uri, so only the http: prefix is
                // added.
                DataSpec.Builder httpBuilder = new DataSpec.Builder(dataSpec);
                StringBuilder httpSb = new StringBuilder();
                httpSb.append("http:");
                httpSb.append(networkPathUri);
                httpBuilder.a = Uri.parse(httpSb.toString());
                // If the http attempt also fails, its exception reaches the caller; there is no
                // third try.
                return super.a(httpBuilder.build());
            }
        }
        return super.a(dataSpec);
    }
}
