/*
 * Read-only chart holder: every field is private and has a getter but no setter, so the shown code
 * never changes a value after construction. Strings default to empty, numbers to zero and data to
 * an empty list.
 */
package ir.braderio.teentaak.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A chart of players (or the user's own chart row); Java because callers read userPoint both ways. */
public class PlayerChart implements Serializable {
    private int id;
    private String name = "";
    private String pic = "";
    private String points = "";
    private int userPoint;
    private List<Player> data = new ArrayList<>();

    public int getId() { return id; }

    public String getName() { return name; }

    public String getPic() { return pic; }

    public String getPoints() { return points; }

    public int getUserPoint() { return userPoint; }

    public List<Player> getData() { return data; }
}
