/*
 * Holds one event's payload as Gson fills it from JSON: each key matches a private field of the
 * same name, which is read and written through plain getters and setters. sources goes through
 * SourcesDeserializer and arrives as either a list of integers or a string, so callers check its
 * type before casting. The other fields are copied straight from their keys with no checks or
 * conversion.
 */
package ir.braderio.teentaak.Model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Payload of a tile, banner or link event (Gson from the server's event data). Java, so callers may
 * use both `title` and `setTitle()`.
 */
public class EventHandler implements Serializable {
    /**
     * The empty-string defaults apply only to keys that the JSON leaves out; a key present with a
     * null value still makes Gson write null over them, so callers that need non-null text must
     * check.
     */
    private String title = "";
    private String sub_title = "";
    private String description = "";
    private String event_name = "";
    private String dynamic_data = "";
    private String background = "";
    private String text = "";
    private String button = "";
    private String characters = "";
    private String type = "";
    private String category = "";
    private String tileId = "";
    private String pages = "";
    private String program = "";
    private String key = "";
    private String keyword = "";
    private String link = "";
    private String qr_code = "";
    private String news = "";
    private String match = "";
    private String match_type = "";
    private String consultant = "";
    private String webinar_id = "";
    private String service_id = "";
    private String product = "";
    private String product_type = "";
    private String vitrine = "";
    private String vitrine_page = "";
    private String display = "";
    private String display_each_product = "";
    private String item_type = "";
    private String detail_type = "";
    private String list_based_on = "";
    private String topic_type = "";
    private String order = "";
    private String row = "";
    private String source = "";
    /**
     * A primitive int, so it is 0 when the key is missing, and a JSON null also leaves it 0
     * because Gson does not write null into primitive fields.
     */
    private int itemId;
    /**
     * Boxed, unlike itemId, so a JSON null makes page or poll null, and unboxing that value in a
     * caller would throw.
     */
    private Integer page = 0;
    private Integer poll = 0;
    /**
     * Without this adapter, Gson would read an array of numbers into an Object field as a list of
     * Doubles; the adapter gives Integers instead.
     */
    @JsonAdapter(SourcesDeserializer.class)
    private Object sources;
    /**
     * Has no initializer, so gradient is null whenever the key is absent.
     */
    private GradientModel gradient;
    /**
     * Starts empty, so a reply without banners still gives a list to iterate.
     */
    private ArrayList<ServiceBanners> banners = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    /**
     * Accessor names keep the JSON's underscores, as in getSub_title, so Java callers use those
     * exact names.
     */
    public String getSub_title() { return sub_title; }
    public void setSub_title(String sub_title) { this.sub_title = sub_title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getEvent_name() { return event_name; }
    public void setEvent_name(String event_name) { this.event_name = event_name; }

    public String getDynamic_data() { return dynamic_data; }
    public void setDynamic_data(String dynamic_data) { this.dynamic_data = dynamic_data; }

    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public String getButton() { return button; }
    public void setButton(String button) { this.button = button; }

    public String getCharacters() { return characters; }
    public void setCharacters(String characters) { this.characters = characters; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getTileId() { return tileId; }
    public void setTileId(String tileId) { this.tileId = tileId; }

    public String getPages() { return pages; }
    public void setPages(String pages) { this.pages = pages; }

    public String getProgram() { return program; }
    public void setProgram(String program) { this.program = program; }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }

    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    public String getQr_code() { return qr_code; }
    public void setQr_code(String qr_code) { this.qr_code = qr_code; }

    public String getNews() { return news; }
    public void setNews(String news) { this.news = news; }

    public String getMatch() { return match; }
    public void setMatch(String match) { this.match = match; }

    public String getMatch_type() { return match_type; }
    public void setMatch_type(String match_type) { this.match_type = match_type; }

    public String getConsultant() { return consultant; }
    public void setConsultant(String consultant) { this.consultant = consultant; }

    public String getWebinar_id() { return webinar_id; }
    public void setWebinar_id(String webinar_id) { this.webinar_id = webinar_id; }

    public String getService_id() { return service_id; }
    public void setService_id(String service_id) { this.service_id = service_id; }

    public String getProduct() { return product; }
    public void setProduct(String product) { this.product = product; }

    public String getProduct_type() { return product_type; }
    public void setProduct_type(String product_type) { this.product_type = product_type; }

    public String getVitrine() { return vitrine; }
    public void setVitrine(String vitrine) { this.vitrine = vitrine; }

    public String getVitrine_page() { return vitrine_page; }
    public void setVitrine_page(String vitrine_page) { this.vitrine_page = vitrine_page; }

    public String getDisplay() { return display; }
    public void setDisplay(String display) { this.display = display; }

    public String getDisplay_each_product() { return display_each_product; }
    public void setDisplay_each_product(String display_each_product) { this.display_each_product = display_each_product; }

    public String getItem_type() { return item_type; }
    public void setItem_type(String item_type) { this.item_type = item_type; }

    public String getDetail_type() { return detail_type; }
    public void setDetail_type(String detail_type) { this.detail_type = detail_type; }

    public String getList_based_on() { return list_based_on; }
    public void setList_based_on(String list_based_on) { this.list_based_on = list_based_on; }

    public String getTopic_type() { return topic_type; }
    public void setTopic_type(String topic_type) { this.topic_type = topic_type; }

    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }

    public String getRow() { return row; }
    public void setRow(String row) { this.row = row; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public int getItemId() { return itemId; }
    public void setItemId(int itemId) { this.itemId = itemId; }

    public Integer getPage() { return page; }
    public void setPage(Integer page) { this.page = page; }

    public Integer getPoll() { return poll; }
    public void setPoll(Integer poll) { this.poll = poll; }

    /**
     * Returns the deserialized value as it is: an ArrayList of Integer, a String or null.
     */
    public Object getSources() { return sources; }
    public void setSources(Object sources) { this.sources = sources; }

    public GradientModel getGradient() { return gradient; }
    public void setGradient(GradientModel gradient) { this.gradient = gradient; }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this payload;
     * setBanners likewise keeps the caller's list.
     */
    public ArrayList<ServiceBanners> getBanners() { return banners; }
    public void setBanners(ArrayList<ServiceBanners> banners) { this.banners = banners; }

    /** `sources` is either a list of ids or a text. */
    static class SourcesDeserializer implements JsonDeserializer<Object> {
        /**
         * Called for the sources key only, with the raw JSON element; the runtime type of what it
         * returns is the type that getSources later hands back.
         */
        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json.isJsonArray()) {
                ArrayList<Integer> ids = new ArrayList<>();
                // Each element goes through getAsInt: [3, 5] gives [3, 5], a numeric string such
                // as "7" inside the array also parses, and a nested object or a non-numeric string
                // throws, which fails parsing of the whole payload.
                for (JsonElement e : json.getAsJsonArray()) ids.add(e.getAsInt());
                return ids;
            }
            // A number or a boolean comes back as its text, so "sources": 12 gives "12"; a JSON
            // object here makes getAsString throw.
            return json.isJsonNull() ? null : json.getAsString();
        }
    }
}
