/*
 * Declares getters and setters for an integer size and an integer offset.
 */
package app.model2;

public interface SizedOffsetAccessor {
    int getSize();
    void setSize(int size);
    void setOffset(int offset);
    int getOffset();
}
