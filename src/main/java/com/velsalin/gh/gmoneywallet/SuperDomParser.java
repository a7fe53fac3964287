/*
 * Wraps one XML reply in a DOM tree so that many tag lookups reuse a single parse. Construct it
 * with the full reply text, then call getElementValue once per field.
 */
package com.velsalin.gh.gmoneywallet;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parses an XML payload into a DOM document once, then looks elements up by their literal tag
 * name, prefix included as the callers pass it (e.g. "res:ResponseCode").
 */
public class SuperDomParser {

    /**
     * Assigned once in the constructor and never replaced, so every lookup sees the same tree.
     */
    private final Document document;

    /**
     * The parser is not namespace aware, so tag names keep the prefix they are sent with.
     * Malformed text throws.
     */
    public SuperDomParser(String xml) throws Exception {
        document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
    }

    /**
     * Text content of the first element named tagName, or null when there is none.
     */
    public String getElementValue(String tagName) {
        NodeList nList = document.getElementsByTagName(tagName);
        if (nList.getLength() == 0) {
            return null;
        }
        // Joins the text of all descendants, and an empty or self-closing element gives "", not
        // null.
        return nList.item(0).getTextContent();
    }

    public Document getDocument() {
        return document;
    }

}
