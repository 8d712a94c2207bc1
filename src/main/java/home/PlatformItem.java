package home;

/**
 * One entry of a platform's content grid (PlataformaContenidoActivity): the name and logo it shows,
 * and the url a click hands to ACTION_VIEW (ClickHandler kind 7).
 */
public final class PlatformItem {
    public final String name;
    public final String logoUrl;
    public final String url;

    public PlatformItem(String name, String logoUrl, String url) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.url = url;
    }
}
