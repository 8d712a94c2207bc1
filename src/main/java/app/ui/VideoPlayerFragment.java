/*
 * Binds the shared player in PlaybackHelper.player to this fragment's PlayerView: the view is
 * inflated in onCreateView, gets the player in onStart and is unbound in onDestroyView. Because
 * binding happens in onStart, it is done again each time the fragment becomes visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.NullChecks;

import com.dravirio.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

/** Shows the shared player while visible and detaches it when the view goes away. */
public final class VideoPlayerFragment extends androidx.fragment.app.Fragment {

    /**
     * Null until onCreateView runs, and also null if the layout has no player_view, in which case
     * both binding steps are skipped.
     */
    public PlayerView playerView;

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(PlaybackHelper.player);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter("inflater", layoutInflater);
        View root = layoutInflater.inflate(R.layout.fragment_video_player, container, false);
        this.playerView = root.findViewById(R.id.player_view);
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            // Detaching here leaves the shared player with no link to the destroyed view.
            playerView.setPlayer(null);
        }
    }
}
