/*
 * Converts media3 track groups into player AudioTracks, each paired with the qualities that the
 * translator derives from its group. Groups first pass a filter. Each one then gets an id from the
 * id storage, a default flag, and a language, label and roles taken from its formats, with an
 * optional custom label on top. Tracks left without qualities are dropped and reported as
 * MediaFiltered warnings, so the returned map holds only tracks that have at least one quality.
 * The source config is read once at construction and steers labeling.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.audioquality.AudioQualityTranslator;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.mediarole.FormatRoleMapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.media.TrackGroupFormats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;



import app.util.StringHelpers;

import tasks.TrackGroupCallback;

public final class SourceAudioTrackMapper implements AudioTrackMapper {
    public final TrackIndexMapper audioTrackIdStorage;
    public final AudioQualityTranslator qualityTranslator;
    public final DeficiencyService deficiencyService;
    public final SourceConfig sourceConfig;

    public SourceAudioTrackMapper(String sourceId, SourceProvider sourceProvider, AudioQualityTranslator audioQualityTranslator, DeficiencyService deficiencyService, TrackIndexMapper audioTrackIdStorage) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(audioQualityTranslator, "audioQualityTranslator");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        this.qualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.audioTrackIdStorage = audioTrackIdStorage;
        // The source is looked up once, and the config read here decides the label field and
        // custom labeler for every later call.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override
    public final Map mapAudioTracks(String selectedTrackId, List groupIterable) {
        SourceType sourceType;
        ArrayList audioGroups = new ArrayList();
        Iterator it = groupIterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TrackGroup trackGroup = ((Tracks.Group) next).mediaTrackGroup;
            // Only groups passing both checks on their media group are mapped. The rest are
            // skipped without any warning.
            if (trackGroup.A == 1 && trackGroup.f > 0) {
                audioGroups.add(next);
            }
        }
        ArrayList tracksWithQualities = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioGroups, 10));
        Iterator groupIterator = audioGroups.iterator();
        while (groupIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) groupIterator.next();
            TrackGroup trackGroup = group.mediaTrackGroup;
            Intrinsics.checkNotNullExpressionValue(trackGroup, "getMediaTrackGroup(...)");
            // The id comes from the storage, so the same group keeps its id across calls.
            String trackId = this.audioTrackIdStorage.getTrackId(trackGroup);
            // With a selected id, only the track carrying that id is default. With null, the
            // group's own d() result decides.
            boolean isDefault = selectedTrackId != null ? Intrinsics.areEqual(trackId, selectedTrackId) : group.d();
            TrackGroup mediaTrackGroup = group.mediaTrackGroup;
            Intrinsics.checkNotNullExpressionValue(mediaTrackGroup, "getMediaTrackGroup(...)");
            ArrayList formats = TrackGroupFormats.formatsOf(mediaTrackGroup);
            Iterator languageIterator = formats.iterator();
            String language = null;
            // Language is the first non-null A among the group's formats, or the literal "unknown"
            // if none has one.
            while (true) {
                if (!languageIterator.hasNext()) {
                    language = "unknown";
                    break;
                }
                String formatLanguage = ((Format) languageIterator.next()).A;
                if (formatLanguage != null) {
                    language = formatLanguage;
                    break;
                }
            }
            Iterator labelIterator = formats.iterator();
            String label = null;
            // Label is the first non-null value across formats. The first switch case reads f, and
            // every other source type reads s. If no format yields one, the language is used
            // instead, so the label is never null.
            while (true) {
                if (!labelIterator.hasNext()) {
                    break;
                }
                Format format = (Format) labelIterator.next();
                Intrinsics.checkNotNull(format);
                sourceType = this.sourceConfig.type;
                switch (c.a_2.$SwitchMap$com$bitmovin$player$api$source$SourceType[sourceType.ordinal()]) {
                    case 1:
                        label = format.f;
                        break;
                    default:
                        label = format.s;
                        break;
                }
                if (label != null) {
                    break;
                }
            }
            if (label == null) {
                label = language;
            }
            Iterator roleIterator = formats.iterator();
            Object roleFormat = null;
            while (true) {
                if (!roleIterator.hasNext()) {
                    break;
                }
                Object candidate = roleIterator.next();
                // Roles come from the first format whose f is set. If no format has it, an empty list is
                // used.
                if (((Format) candidate).f != null) {
                    roleFormat = candidate;
                    break;
                }
            }
            Format format2 = (Format) roleFormat;
            List mediaTrackRoles = format2 != null ? FormatRoleMapper.toMediaTrackRoles(format2) : CollectionsKt.emptyList();
            // The url is always empty. This track exists only to be copied with the possibly
            // custom label.
            AudioTrack audioTrack = new AudioTrack("", label, trackId, isDefault, language, mediaTrackRoles);
            AudioLabeler audioLabeler = this.sourceConfig.labelingConfig.audioLabeler;
            // A configured labeler overrides the computed label unless it returns null.
            String customLabel = audioLabeler != null ? audioLabeler.getLabel() : null;
            if (customLabel == null) {
                customLabel = audioTrack.label;
            }
            AudioTrack copy = new AudioTrack(audioTrack.url, customLabel, audioTrack.id, audioTrack.isDefault, audioTrack.language, audioTrack.roles);
            TrackGroupCallback trackGroupCallback = new TrackGroupCallback(group);
            // Qualities come from the translator, which is given the group and a callback wrapping
            // it.
            tracksWithQualities.add(new Pair(copy, this.qualityTranslator.translate(mediaTrackGroup, trackGroupCallback)));
        }
        // The split keeps the original order in both lists.
        ArrayList filteredOut = new ArrayList();
        ArrayList kept = new ArrayList();
        for (Object obj : tracksWithQualities) {
            if (((List) ((Pair) obj).getSecond()).isEmpty()) {
                filteredOut.add(obj);
            } else {
                kept.add(obj);
            }
        }
        Iterator filteredIterator = filteredOut.iterator();
        while (filteredIterator.hasNext()) {
            Pair entry = (Pair) filteredIterator.next();
            StringBuilder sb = new StringBuilder();
            sb.append("An audio track for language ");
            DeficiencyService deficiencyService = this.deficiencyService;
            // Emits one warning per dropped track, built from the fixed prefix, the track's
            // language and the suffix.
            deficiencyService.report(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, StringHelpers.appendTwoTexts(sb, ((AudioTrack) entry.getFirst()).language, " was filtered out of the source")));
        }
        // toMap keeps pair order. If two tracks are equal as keys, the later pair's qualities win.
        return MapsKt.toMap(kept);
    }
}
