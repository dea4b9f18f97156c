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
import com.bitmovin.player.core.trackgroups.TrackGroupFormats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pk.q_2;

import rf.n0_2;

import app.util.StringHelpers;

import tasks.TrackGroupCallback;

/**
 * Turns media track groups into player audio tracks with their qualities. Tracks without any
 * quality are dropped, and each drop is reported.
 */
public final class SourceAudioTrackMapper implements AudioTrackMapper {
    public final TrackIndexMapper audioTrackIdStorage;
    public final AudioQualityTranslator qualityTranslator;
    public final DeficiencyService deficiencyService;
    public final SourceConfig sourceConfig;

    public SourceAudioTrackMapper(String sourceId, SourceProvider sourceProvider, AudioQualityTranslator audioQualityTranslator, DeficiencyService deficiencyService, TrackIndexMapper audioTrackIdStorage) {
        yh.a_2.q(sourceId, "sourceId");
        yh.a_2.q(sourceProvider, "sourceProvider");
        yh.a_2.q(audioQualityTranslator, "audioQualityTranslator");
        yh.a_2.q(deficiencyService, "deficiencyService");
        yh.a_2.q(audioTrackIdStorage, "audioTrackIdStorage");
        this.qualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.audioTrackIdStorage = audioTrackIdStorage;
        // The source config is looked up once here and reused for every mapping call.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override
    public final Map mapAudioTracks(String selectedTrackId, n0_2 groupIterable) {
        SourceType sourceType;
        ArrayList audioGroups = new ArrayList();
        Iterator it = groupIterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TrackGroup trackGroup = ((Tracks.Group) next).mediaTrackGroup;
            // Only groups passing this check are mapped. All other groups are skipped silently.
            if (trackGroup.A == 1 && trackGroup.f > 0) {
                audioGroups.add(next);
            }
        }
        ArrayList tracksWithQualities = new ArrayList(pk.l_2.q0(audioGroups, 10));
        Iterator groupIterator = audioGroups.iterator();
        while (groupIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) groupIterator.next();
            TrackGroup trackGroup = group.mediaTrackGroup;
            yh.a_2.p(trackGroup, "getMediaTrackGroup(...)");
            // The id is requested before filtering, so a track that is dropped later still keeps
            // its id.
            String trackId = this.audioTrackIdStorage.getTrackId(trackGroup);
            // An explicit selection decides the default by id. With no selection, the group's own
            // d() result is used.
            boolean isDefault = selectedTrackId != null ? yh.a_2.g(trackId, selectedTrackId) : group.d();
            TrackGroup mediaTrackGroup = group.mediaTrackGroup;
            yh.a_2.p(mediaTrackGroup, "getMediaTrackGroup(...)");
            ArrayList formats = TrackGroupFormats.formatsOf(mediaTrackGroup);
            Iterator languageIterator = formats.iterator();
            String language = null;
            while (true) {
                if (!languageIterator.hasNext()) {
                    // Falls back to "unknown" when no format carries a language.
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
            while (true) {
                if (!labelIterator.hasNext()) {
                    break;
                }
                Format format = (Format) labelIterator.next();
                yh.a_2.n(format);
                sourceType = this.sourceConfig.type;
                // Which format field serves as the label depends on the source type, and the first
                // format with a non-null value wins.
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
                // Without any label the language doubles as the label, for example "unknown" when
                // neither is set.
                label = language;
            }
            Iterator roleIterator = formats.iterator();
            Object roleFormat = null;
            while (true) {
                if (!roleIterator.hasNext()) {
                    break;
                }
                Object candidate = roleIterator.next();
                // Roles come from the first format whose f is set. If no format has it, q_2.f is
                // used.
                if (((Format) candidate).f != null) {
                    roleFormat = candidate;
                    break;
                }
            }
            Format format2 = (Format) roleFormat;
            List mediaTrackRoles = format2 != null ? FormatRoleMapper.toMediaTrackRoles(format2) : q_2.f;
            AudioTrack audioTrack = new AudioTrack("", label, trackId, isDefault, language, mediaTrackRoles);
            AudioLabeler audioLabeler = this.sourceConfig.labelingConfig.audioLabeler;
            // A label from the configured labeler overrides the derived one, while a null result
            // keeps the derived label.
            String customLabel = audioLabeler != null ? audioLabeler.getLabel() : null;
            if (customLabel == null) {
                customLabel = audioTrack.label;
            }
            AudioTrack copy = new AudioTrack(audioTrack.url, customLabel, audioTrack.id, audioTrack.isDefault, audioTrack.language, audioTrack.roles);
            TrackGroupCallback trackGroupCallback = new TrackGroupCallback(group);
            tracksWithQualities.add(new ok.h_2(copy, this.qualityTranslator.translate(mediaTrackGroup, trackGroupCallback)));
        }
        ArrayList filteredOut = new ArrayList();
        ArrayList kept = new ArrayList();
        for (Object obj : tracksWithQualities) {
            // Tracks with an empty quality list are left out of the result.
            if (((List) ((ok.h_2) obj).s).isEmpty()) {
                filteredOut.add(obj);
            } else {
                kept.add(obj);
            }
        }
        Iterator filteredIterator = filteredOut.iterator();
        while (filteredIterator.hasNext()) {
            ok.h_2 entry = (ok.h_2) filteredIterator.next();
            StringBuilder sb = new StringBuilder();
            sb.append("An audio track for language ");
            DeficiencyService deficiencyService = this.deficiencyService;
            // One MediaFiltered warning is reported per dropped track, naming its language.
            deficiencyService.report(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, StringHelpers.appendTwoTexts(sb, ((AudioTrack) entry.f).language, " was filtered out of the source")));
        }
        return il.i_2.f0(kept);
    }
}
