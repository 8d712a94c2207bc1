package app.ui.home;

/** One banner of a main-screen pager: title, image address and id, as the banner answer gives them. */
public final class BannerItem {
    public final String title;
    public final String imageUrl;
    public final int id;

    public BannerItem(String title, String imageUrl, int id) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.id = id;
    }
}
