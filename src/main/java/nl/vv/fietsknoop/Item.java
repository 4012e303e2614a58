/*
 * Entry type whose isSection tells whether an entry is a section.
 */
package nl.vv.fietsknoop;

public interface Item {
    public boolean isSection();
}
