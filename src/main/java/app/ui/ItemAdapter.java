/*
 * One RecyclerView adapter serving four row styles, with kind fixed at construction: 0 channels, 1
 * banners, 2 name-and-icon rows, any other value top-10 posters. kind alone picks the layout
 * inflated, the holder class, how a row is bound and how replaceItems behaves; the viewType
 * argument is not read. Rows read from items, the list handed in, and clicks on channel, banner
 * and name-icon rows go through ItemClickListener with kinds 0, 12 and 14, which call onSelect.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dravirio.app.R;
import app.ui.home.BannerViewHolder;
import app.ui.home.BannerItem;
import app.ui.home.NameIconItem;
import app.ui.home.NameIconViewHolder;
import app.ui.home.Top10ViewHolder;
import kotlin.Pair;
import app.lang.collection.CollectionHelper;
import app.lang.collection.EmptyCollection;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Never changes after construction, so every row of one adapter has the same layout and item
     * class.
     */
    public final int kind;
    /**
     * The caller's own list, stored without copying; replaceItems and updateItemsWithPairs clear
     * and refill it in place, so any outside holder of the list sees the change too.
     */
    public final ArrayList items;
    /**
     * Kinds 0 and 14 call it without a null check when a row is clicked, so those adapters need a
     * non-null function; banner clicks skip a null one.
     */
    public final Function1 onSelect;

    /**
     * Unlike the two-argument constructor, items is not null-checked here, and kind must match the
     * class of the items given.
     */
    public ItemAdapter(ArrayList items, Function1 onSelect, int kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    /**
     * Every kind reports the size of items, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Kinds other than 2 replace the rows with newItems, and only kind 1 null-checks it; for kind
     * 2 the argument is not read and the list ends up empty. Every branch clears first and then
     * calls notifyDataSetChanged, which redraws all rows since any position may have moved.
     */
    public void replaceItems(List newItems) {
        switch (this.kind) {
            case 1:
                NullChecks.checkNotNullParameter("newItems", newItems);
                this.items.clear();
                this.items.addAll(newItems);
                notifyDataSetChanged();
                return;
            case 2:
                EmptyCollection empty = EmptyCollection.INSTANCE;
                this.items.clear();
                this.items.addAll(new ArrayList(CollectionHelper.capacityOf(empty)));
                notifyDataSetChanged();
                return;
            default:
                this.items.clear();
                this.items.addAll(newItems);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", channelViewHolder);
                Object item = this.items.get(position);
                Channel channel = (Channel) item;
                channelViewHolder.nameText.setText(channel.name);
                channelViewHolder.subtitleText.setText(channel.program);
                channelViewHolder.descText.setText(channel.description);
                ImageView imageView = channelViewHolder.iconView;
                ((RequestBuilder) Glide.with(imageView.getContext()).load(channel.icon).optionalCenterCrop()).into(imageView);
                // A new listener per bind captures this row's channel, so a recycled view reports
                // the channel it shows now.
                channelViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, channel));
                return;
            case 1:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", bannerViewHolder);
                Object item2 = this.items.get(position);
                BannerItem bannerItem = (BannerItem) item2;
                bannerViewHolder.itemView.setFocusable(true);
                bannerViewHolder.itemView.setFocusableInTouchMode(true);
                ((RequestBuilder) Glide.with(bannerViewHolder.itemView).load(bannerItem.imageUrl)
                        .transform(new CenterCrop()))
                        .into(bannerViewHolder.imageView);
                String title = bannerItem.title;
                // A title of only whitespace counts as blank; GONE rather than INVISIBLE lets the
                // title take no space.
                if (!StringsKt.isBlank(title)) {
                    bannerViewHolder.titleView.setVisibility(View.VISIBLE);
                    bannerViewHolder.titleView.setText(title);
                } else {
                    bannerViewHolder.titleView.setVisibility(View.GONE);
                }
                // Kind 12 passes the whole BannerItem to onSelect and does nothing when onSelect
                // is null.
                bannerViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 12, bannerItem));
                return;
            case 2:
                NameIconViewHolder nameIconViewHolder = (NameIconViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", nameIconViewHolder);
                Object item3 = this.items.get(position);
                NameIconItem nameIconItem = (NameIconItem) item3;
                nameIconViewHolder.titleView.setText(nameIconItem.name);
                String icon = nameIconItem.icon;
                // A null or empty icon starts no image load, and clears the recycled row's icon.
                if (icon != null && icon.length() != 0) {
                    ((RequestBuilder) Glide.with(nameIconViewHolder.itemView).load(icon)
                            .fitCenter()).into(nameIconViewHolder.iconView);
                } else {
                    Glide.with(nameIconViewHolder.itemView).clear(nameIconViewHolder.iconView);
                }
                // Kind 14 passes only the item's name to onSelect, not the NameIconItem.
                nameIconViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 14, nameIconItem));
                nameIconViewHolder.itemView.setFocusable(true);
                nameIconViewHolder.itemView.setFocusableInTouchMode(true);
                return;
            default:
                Top10ViewHolder top10ViewHolder = (Top10ViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", top10ViewHolder);
                Object item4 = this.items.get(position);
                // Top-10 rows get no click listener during bind; the holder was given this adapter
                // when it was created.
                Top10Item top10Item = (Top10Item) item4;
                top10ViewHolder.titleView.setText(top10Item.titulo);
                ((RequestBuilder) Glide.with(top10ViewHolder.itemView).load(top10Item.poster).optionalCenterCrop().transform(new CenterCrop())).into(top10ViewHolder.posterView);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("parent", parent);
                View channelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_canal, parent, false);
                channelView.setFocusable(true);
                channelView.setFocusableInTouchMode(true);
                return new ChannelViewHolder(channelView);
            case 1:
                NullChecks.checkNotNullParameter("parent", parent);
                View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
                bannerView.setFocusable(true);
                bannerView.setFocusableInTouchMode(true);
                return new BannerViewHolder(bannerView);
            case 2:
                NullChecks.checkNotNullParameter("parent", parent);
                View platformView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plataforma, parent, false);
                NullChecks.checkNotNull(platformView);
                return new NameIconViewHolder(platformView);
            default:
                NullChecks.checkNotNullParameter("parent", parent);
                View top10View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top10, parent, false);
                NullChecks.checkNotNull(top10View);
                return new Top10ViewHolder(this, top10View);
        }
    }

    /**
     * Shortcut for a channel list: kind is fixed at 0 and the list must be non-null.
     */
    public ItemAdapter(ArrayList items, Function1 onSelect) {
        super();
        this.kind = 0;
        NullChecks.checkNotNullParameter("canales", items);
        this.items = items;
        this.onSelect = onSelect;
    }

    /**
     * Replaces the content with NameIconItems, using first as the name and second as the icon.
     * Every element must be a pair (kotlin.Pair). The list is cleared before the loop, so a bad element
     * leaves it empty.
     */
    public void updateItemsWithPairs(List pairs) {
        this.items.clear();
        ArrayList nameIconItems = new ArrayList(CollectionHelper.capacityOf(pairs));
        for (Pair pair : (List<Pair>) pairs) {
            nameIconItems.add(new NameIconItem((String) pair.getFirst(), (String) pair.getSecond()));
        }
        // The new rows are added in one batch and announced with a single notifyDataSetChanged.
        this.items.addAll(nameIconItems);
        notifyDataSetChanged();
    }
}
