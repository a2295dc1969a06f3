// Stand-in for epublibdroid (not served here): a WebView that reads an .epub (zip) and shows its spine chapters page by page.
package in.nashapp.epublibdroid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

/** Opens container.xml -> OPF -> spine; one chapter is shown at a time, paged by the view height. */
public class EpubReaderView extends WebView {
    /** Reader events. */
    public interface EpubReaderListener {
        void OnBookEndReached();

        void OnBookStartReached();

        void OnPageChangeListener(int page, int pageCount, float position, float ratio);

        void OnChapterChangeListener(int chapterNo);

        void OnTextSelectionModeChangeListner(Boolean selected);

        void OnSingleTap();

        void OnLinkClicked(String url);
    }

    private final List<String> chapters = new ArrayList<>();
    private ZipFile zip;
    private String opfDir = "";
    private int chapter = -1;
    private EpubReaderListener listener;
    private final GestureDetector gestures;

    public EpubReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scripts stay off and OnTextSelectionModeChangeListner is never called, so this stub has
        // no text selection, unlike the library, which supports selecting text.
        getSettings().setJavaScriptEnabled(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) listener.OnLinkClicked(url);
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.OnSingleTap();
                return true;
            }
        });
    }

    public void setEpubReaderListener(EpubReaderListener listener) {
        this.listener = listener;
    }

    /** Reads the book's spine; chapters are shown by GotoPosition. */
    public void OpenEpubFile(String path) {
        chapters.clear();
        chapter = -1;
        try {
            zip = new ZipFile(path);
            Document container = parse("META-INF/container.xml");
            String opf = ((Element) container.getElementsByTagNameNS("*", "rootfile").item(0)).getAttribute("full-path");
            opfDir = opf.contains("/") ? opf.substring(0, opf.lastIndexOf('/') + 1) : "";
            Document pkg = parse(opf);
            Map<String, String> manifest = new HashMap<>();
            NodeList items = pkg.getElementsByTagNameNS("*", "item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                manifest.put(item.getAttribute("id"), item.getAttribute("href"));
            }
            NodeList refs = pkg.getElementsByTagNameNS("*", "itemref");
            for (int i = 0; i < refs.getLength(); i++) {
                String href = manifest.get(((Element) refs.item(i)).getAttribute("idref"));
                if (href != null) chapters.add(opfDir + href);
            }
        } catch (Exception e) {
            loadDataWithBaseURL(null, "<p>" + e + "</p>", "text/html", "utf-8", null);
        }
    }

    public int getChapterCount() {
        return chapters.size();
    }

    /** Shows the chapter at the given page (0 = its start; past the end = its last page). */
    public void GotoPosition(int chapterNo, int page) {
        if (chapterNo < 0 || chapterNo >= chapters.size()) return;
        if (chapterNo != chapter) {
            chapter = chapterNo;
            try {
                String html = new String(read(chapters.get(chapterNo)), "UTF-8");
                String base = "file:///epub/" + chapters.get(chapterNo);
                loadDataWithBaseURL(base, inlineImages(html, chapters.get(chapterNo)), "text/html", "utf-8", null);
            } catch (IOException e) {
                loadDataWithBaseURL(null, "<p>" + e + "</p>", "text/html", "utf-8", null);
            }
            if (listener != null) listener.OnChapterChangeListener(chapterNo);
        }
        post(() -> scrollTo(0, (int) Math.min((long) page * getHeight(), Math.max(0, contentHeight() - getHeight()))));
        if (chapterNo == 0 && page == 0 && listener != null) listener.OnBookStartReached();
    }

    /** Next page, or the next chapter at its end; reports the end of the book. */
    public void NextPage() {
        if (getScrollY() + getHeight() < contentHeight()) scrollBy(0, getHeight());
        else if (chapter + 1 < chapters.size()) GotoPosition(chapter + 1, 0);
        else if (listener != null) listener.OnBookEndReached();
    }

    /** Previous page, or the end of the previous chapter; reports the start of the book. */
    public void PreviousPage() {
        if (getScrollY() > 0) scrollBy(0, -Math.min(getScrollY(), getHeight()));
        else if (chapter > 0) GotoPosition(chapter - 1, Integer.MAX_VALUE);
        else if (listener != null) listener.OnBookStartReached();
    }

    private int contentHeight() {
        return (int) (getContentHeight() * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null || getHeight() == 0) return;
        int pageCount = Math.max(1, (int) Math.ceil(contentHeight() / (double) getHeight()));
        int page = Math.min(pageCount - 1, t / getHeight());
        float max = Math.max(1, contentHeight() - getHeight());
        listener.OnPageChangeListener(page, pageCount, t / max, getHeight() / (float) Math.max(1, contentHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /** Replaces <img src> paths inside the zip with data: URIs. */
    private String inlineImages(String html, String chapterPath) {
        String dir = chapterPath.contains("/") ? chapterPath.substring(0, chapterPath.lastIndexOf('/') + 1) : "";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(src|xlink:href)=\"([^\":]+)\"").matcher(html);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String replacement = m.group();
            try {
                String path = new java.net.URI(dir + m.group(2)).normalize().getPath();
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif"
                        : path.endsWith(".svg") ? "image/svg+xml" : "image/jpeg";
                replacement = m.group(1) + "=\"data:" + type + ";base64," + Base64.encodeToString(read(path), Base64.NO_WRAP) + "\"";
            } catch (Exception ignored) {
                // keeps the original reference
            }
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    private Document parse(String entry) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = new java.io.ByteArrayInputStream(read(entry))) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    private byte[] read(String entryName) throws IOException {
        ZipEntry entry = zip.getEntry(java.net.URLDecoder.decode(entryName, "UTF-8"));
        if (entry == null) entry = zip.getEntry(entryName);
        if (entry == null) throw new IOException("Missing " + entryName);
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
