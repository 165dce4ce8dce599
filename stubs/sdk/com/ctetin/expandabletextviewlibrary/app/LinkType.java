// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): kinds of links in the text.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    /** "@name": the content is "@name". */
    MENTION_TYPE,
    /** "[text](selfContent)": shows text; selfContent is handed to the listener. */
    SELF
}
