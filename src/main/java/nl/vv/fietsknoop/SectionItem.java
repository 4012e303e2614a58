/*
 * A list item that holds only a title and always reports itself as a section.
 */
package nl.vv.fietsknoop;

/**
 * Kopregel in een lijst met EntryItems.
 */
public class SectionItem implements Item {

    private final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
