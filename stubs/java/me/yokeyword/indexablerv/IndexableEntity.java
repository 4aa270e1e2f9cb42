// Stand-in for IndexableRecyclerView's IndexableEntity: an item grouped by the first pinyin letter
// of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is grouped and sorted by (e.g. a name). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin of getFieldIndexBy() worked out by the layout. */
    void setFieldPinyinIndexBy(String pinyin);
}
