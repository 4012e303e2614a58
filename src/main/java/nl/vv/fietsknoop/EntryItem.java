/*
 * Holds one entry row's id, title, subtitle, walk flag and favourite image id in final fields, and
 * reports isSection false so EntryAdapter draws it as an entry row.
 */
package nl.vv.fietsknoop;

public class EntryItem implements Item{

    public final Integer id;
    public final String title;
    public final String subtitle;
    public final Integer wandelen;
    public final Integer favoriet;

    public EntryItem(Integer id, String title, String subtitle, Integer wandelen, Integer favoriet) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.wandelen = wandelen;
        this.favoriet = favoriet;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
