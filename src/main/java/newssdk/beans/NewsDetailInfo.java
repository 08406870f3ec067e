package newssdk.beans;

/**
 * A news item's detail: the page to show and its title.
 */
public class NewsDetailInfo {

    public String url;
    public String title;
    public String content_id;
}
