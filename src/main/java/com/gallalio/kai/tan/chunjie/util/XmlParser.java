/*
 * Walks the XML with a pull parser, starting a new CategoryInfo at each category start tag and
 * adding each item's text to the most recent one, so categories and their items keep file order.
 */
package com.gallalio.kai.tan.chunjie.util;

import android.util.Xml;

import com.gallalio.kai.tan.chunjie.model.CategoryInfo;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads &lt;category name="..."&gt;&lt;item&gt;message&lt;/item&gt;...&lt;/category&gt; elements
 * into CategoryInfo objects, in file order.
 */
public class XmlParser {

    public List parse(InputStream is) throws XmlPullParserException, IOException {
        List categories = new ArrayList();
        CategoryInfo category = null;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "category".equals(parser.getName())) {
                category = new CategoryInfo();
                // Set before the add, so size() is this category's own position: the third
                // category gets index 2.
                category.setIndex(categories.size());
                // getAttributeValue gives null when the category has no name attribute.
                category.setName(parser.getAttributeValue(null, "name"));
                categories.add(category);
            } else if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                // An item is added to the latest category opened, so items must follow a category
                // start tag; nextText also moves the parser to the item's end tag, and the loop's
                // next() continues after it.
                category.getItems().add(parser.nextText());
            }
        }
        return categories;
    }
}
