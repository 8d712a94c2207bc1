package app.ui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dravirio.app.VideoPlayerActivity;

import kotlin.Pair;
import checks.NullChecks;

import java.util.ArrayList;

/**
 * Applies a choice from a track dialog. Item i of pairs gives a group index and a track index for
 * the renderer at rendererIndex.
 */
public final class TrackSelectionDialogListener implements DialogInterface.OnClickListener {
    public final ArrayList pairs;     public final VideoPlayerActivity activity;
    public final int rendererIndex;
    public final TrackGroupArray trackGroups;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i must be a valid index into pairs, and both values of each Pair must be Numbers
        // or the casts fail.
        Pair pair = (Pair) this.pairs.get(i);
        Number idx = (Number) pair.getFirst();
        int v = idx.intValue();
        int b = ((Number) pair.getSecond()).intValue();
        VideoPlayerActivity activity1 = this.activity;
        DefaultTrackSelector trackSelector1 = activity1.trackSelector;
        if (trackSelector1 != null) {
            DefaultTrackSelector.Parameters.Builder parameters = trackSelector1.buildUponParameters();
            NullChecks.checkNotNullExpressionValue("buildUponParameters(...)", parameters);
            int idx1 = this.rendererIndex;
            // The pair (-1, -1) means no track, so overrides are cleared and the renderer is
            // turned off. Any other pair sets an override and turns the renderer back on.
            if (v == -1 && b == -1) {
                parameters.clearSelectionOverrides(idx1);
                parameters.setRendererDisabled(idx1, true);
            } else {
                DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(v, b);
                parameters.setSelectionOverride(idx1, this.trackGroups, selectionOverride);
                parameters.setRendererDisabled(idx1, false);
            }
            DefaultTrackSelector trackSelector2 = activity1.trackSelector;
            if (trackSelector2 != null) {
                // The builder's changes only take effect once they are handed back to the
                // selector.
                trackSelector2.setParameters(parameters);
                return;
            } else {
                NullChecks.throwUninitialized("trackSelector");
                throw null;
            }
        }
        NullChecks.throwUninitialized("trackSelector");
        throw null;
    }

    public TrackSelectionDialogListener(ArrayList arrayList, VideoPlayerActivity videoPlayerActivity, int i, TrackGroupArray trackGroupArray) {
        this.pairs = arrayList;
        this.activity = videoPlayerActivity;
        this.rendererIndex = i;
        this.trackGroups = trackGroupArray;
    }
}
