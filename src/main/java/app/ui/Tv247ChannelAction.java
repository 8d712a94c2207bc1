/*
 * Handles clicks on a Tv247Activity's two lists, chosen by kind. Kind 0 receives a CategoryItem
 * and loads that category's channels. Any other kind receives a Channel. A click on a channel
 * whose url differs from selectedCanal's makes it the selection and plays it inside the activity.
 * A click whose url matches opens VideoPlayerActivity with the url, nombre and user_agent extras.
 * selectedCanal on the activity is the state shared between clicks.
 */
package app.ui;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.dravirio.app.Tv247Activity;
import com.dravirio.app.VideoPlayerActivity;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class Tv247ChannelAction implements Function1 {
    public final Tv247Activity activity;
    public final int kind;

    public Tv247ChannelAction(Tv247Activity tv247Activity, int kind) {
        this.kind = kind;
        this.activity = tv247Activity;
    }

    @Override
    public final Object invoke(Object item) {
        Tv247Activity tv247Activity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast happens before the null check, so an item of the wrong type fails with
                // ClassCastException.
                CategoryItem category = (CategoryItem) item;
                NullChecks.checkParameter("categoria", category);
                tv247Activity.loadCanales(category.categoryId);
                return Unit.INSTANCE;
            default:
                Channel canal = (Channel) item;
                NullChecks.checkParameter("canal", canal);
                Channel selected = tv247Activity.selectedCanal;
                // A second click on the selected channel opens the full-screen player
                if (NullChecks.areEqual(selected != null ? selected.url : null, canal.url)) {
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        // Skipped when the shared PlaybackHelper player is null; otherwise it is
                        // paused before the full-screen screen starts.
                        player.pause();
                    }
                    Intent intent = new Intent(tv247Activity, VideoPlayerActivity.class);
                    intent.putExtra("url", canal.url);
                    intent.putExtra("nombre", canal.name);
                    intent.putExtra("user_agent", canal.userAgent);
                    tv247Activity.startActivity(intent);
                } else {
                    // selectedCanal is set before playChannel, so a repeat click on this channel
                    // takes the full-screen branch.
                    tv247Activity.selectedCanal = canal;
                    tv247Activity.playChannel(canal);
                }
                return Unit.INSTANCE;
        }
    }
}
