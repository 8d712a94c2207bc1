/*
 * Binds one of three row kinds chosen by the viewType passed in: 0 for episodes, 1 for platform
 * items and any other value for top-10 favorites. Creating and binding both branch on that stored
 * value, not on RecyclerView's type argument, and every kind loads its image with Glide. Kinds
 * other than 0 read items through an ArrayList cast, so their list must be an ArrayList.
 */
package app.ui.list;

import app.ui.Top10Favorite;
import app.ui.ItemClickListener;
import app.ui.home.ContentViewHolder;

import kotlin.jvm.functions.Function1;
import home.PlatformItem;
import home.PlatformItemViewHolder;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravirio.app.R;
import com.dravirio.app.model.Capitulo;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

public final class ContentAdapter extends RecyclerView.Adapter {
    public final Function1 listener;

    public final int viewType;

    /**
     * The list is stored as given, not copied, so later changes to it show on the next bind.
     */
    public ContentAdapter(List items, Function1 listener, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }

    public final List items;

    @Override
    public int getItemCount() {
        // Each kind counts rows as the list's size; only the cast differs.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
                NullChecks.checkNotNullParameter("holder", episodeHolder);
                Capitulo capitulo = (Capitulo) this.items.get(position);
                TextView episodeLabel = episodeHolder.episodeLabel;
                // The label joins season and episode; for example, season 2, episode 5 gives
                // "T2E5".
                String label = "T" + capitulo.getTemporada() + "E" + capitulo.getEpisodio();
                episodeLabel.setText(label);
                episodeHolder.titleView.setText(capitulo.getTitulo());
                episodeHolder.descriptionView.setText(capitulo.getDescripcion());
                // Episode images are center-cropped and loaded with the row view's context.
                Glide.with(episodeHolder.itemView.getContext()).load(capitulo.getImagen()).optionalCenterCrop().into(episodeHolder.imageView);
                break;
            case 1:
                PlatformItemViewHolder platformHolder = (PlatformItemViewHolder) holder;
                NullChecks.checkNotNullParameter("holder", platformHolder);
                PlatformItem platform = (PlatformItem) ((ArrayList) this.items).get(position);
                platformHolder.nameView.setText(platform.name);
                // Platform logos load through Glide.with(View) with no crop, and tapping the row
                // passes the adapter and platform to ItemClickListener with code 13.
                Glide.with(platformHolder.itemView).load(platform.logoUrl).into(platformHolder.logoView);
                platformHolder.itemView.setOnClickListener(new ItemClickListener(this, 13, platform));
                break;
            default:
                ContentViewHolder top10Holder = (ContentViewHolder) holder;
                NullChecks.checkNotNullParameter("holder", top10Holder);
                Top10Favorite item = (Top10Favorite) ((ArrayList) this.items).get(position);
                top10Holder.titleView.setText(item.title);
                String imageUrl = item.posterUrl;
                // usable starts at 1 and drops to 0 for a null or blank URL; for example, "  " is
                // blank, so the poster model becomes null.
                int usable = 1;
                if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                    usable = 0;
                }

                if (usable == 0) {
                    imageUrl = null;
                }

                RequestManager requestManager = Glide.with(top10Holder.itemView.getContext());
                ImageView posterView;
                // Clearing first drops any request still tied to the recycled poster view before
                // the new one starts, so an old poster does not land in a reused row.
                requestManager.clear(posterView = top10Holder.posterView);
                // The load still runs, with a null model, when the URL was unusable.
                Glide.with(top10Holder.itemView.getContext()).load(imageUrl).optionalCenterCrop().into(posterView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView;
        RecyclerView.ViewHolder holder;
        switch (this.viewType) {
            case 0:
                NullChecks.checkNotNullParameter("parent", parent);
                // Each kind inflates its own layout from the parent's context; the episode and
                // top-10 holders also receive this adapter.
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_capitulo, parent, false);
                NullChecks.checkNotNull(itemView);
                holder = new EpisodeViewHolder(this, itemView);
                break;
            case 1:
                NullChecks.checkNotNullParameter("parent", parent);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contenido_plataforma, parent, false);
                NullChecks.checkNotNull(itemView);
                holder = new PlatformItemViewHolder(itemView);
                break;
            default:
                NullChecks.checkNotNullParameter("parent", parent);
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top10_favorito, parent, false);
                NullChecks.checkNotNull(itemView);
                holder = new ContentViewHolder(this, itemView);
        }

        return holder;
    }
}
