/*
 * Applies a choice made in a track dialog to the player's track selector. The chosen position
 * picks a Pair from the list. Its two numbers are either both -1, which turns the renderer off, or
 * a group index and a track index, which become a selection override on the renderer. A new
 * builder is taken from the selector's current parameters and then given back to setParameters. A
 * null selector on either read ends in throwUninitialized followed by a thrown null.
 */
package app.ui;

import android.content.DialogInterface;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dravirio.app.VideoPlayerActivity;

import kotlin.Pair;
import checks.NullChecks;

import java.util.ArrayList;

/**
 * Applies a choice from a track dialog. Item index of pairs gives a group index and a track index for
 * the renderer at rendererIndex.
 */
public final class TrackSelectionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds one Pair for each dialog item, in the same order, so the clicked position can index it
     * directly.
     */
    public final ArrayList pairs;     public final VideoPlayerActivity activity;
    public final int rendererIndex;
    public final TrackGroupArray trackGroups;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // Position index must be a valid index into pairs, and both values of each Pair must be Numbers
        // or the casts fail.
        Pair pair = (Pair) this.pairs.get(index);
        Number groupNumber = (Number) pair.getFirst();
        int groupIndex = groupNumber.intValue();
        int trackIndex = ((Number) pair.getSecond()).intValue();
        VideoPlayerActivity activity = this.activity;
        DefaultTrackSelector trackSelector = activity.trackSelector;
        if (trackSelector != null) {
            // The builder starts from the current parameters, so settings for other renderers are
            // kept.
            DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters();
            NullChecks.checkNotNullExpressionValue("buildUponParameters(...)", parameters);
            int rendererIndex = this.rendererIndex;
            // Both values at -1 mean no track. For example, with pairs [(-1,-1),(0,2)], position 0
            // clears the overrides and disables the renderer.
            if (groupIndex == -1 && trackIndex == -1) {
                parameters.clearSelectionOverrides(rendererIndex);
                parameters.setRendererDisabled(rendererIndex, true);
            } else {
                // With the same pairs, position 1 gives group 0 and track 2: one track is forced
                // from trackGroups, and the renderer is enabled again in case an earlier choice
                // disabled it.
                DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
                parameters.setSelectionOverride(rendererIndex, this.trackGroups, selectionOverride);
                parameters.setRendererDisabled(rendererIndex, false);
            }
            // The field is read again here, and setParameters applies the built changes to the
            // selector.
            DefaultTrackSelector trackSelector2 = activity.trackSelector;
            if (trackSelector2 != null) {
                trackSelector2.setParameters(parameters);
                return;
            } else {
                NullChecks.throwUninitialized("trackSelector");
                throw null;
            }
        }
        // Reached only when trackSelector was null at the first read.
        NullChecks.throwUninitialized("trackSelector");
        throw null;
    }

    public TrackSelectionDialogListener(ArrayList pairs, VideoPlayerActivity activity, int rendererIndex, TrackGroupArray trackGroups) {
        this.pairs = pairs;
        this.activity = activity;
        this.rendererIndex = rendererIndex;
        this.trackGroups = trackGroups;
    }
}
