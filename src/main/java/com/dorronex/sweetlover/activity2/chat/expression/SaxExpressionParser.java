/*
 * Converts expression lists to and from XML. parse runs a SAX parser whose handler collects one
 * Expression per expression element, in document order, and ignores every other element. serialize
 * writes the same shape with Android's XmlSerializer, so a serialized list can be parsed back.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import android.util.Xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlSerializer;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads and writes expression lists in the form of the Expression.xml asset:
 * {@code <expressions><expression id=":/01" name="drawable_name" text="smile"/>...</expressions>}
 */
public class SaxExpressionParser implements ExpressionParser {

    public static final String TAG_ROOT = "expressions";
    public static final String TAG_EXPRESSION = "expression";

    @Override
    public List<Expression> parse(InputStream is) throws Exception {
        // A fresh parser and handler are made on each call, so calls share no state.
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        ExpressionHandler handler = new ExpressionHandler();
        parser.parse(is, handler);
        return handler.getExpressions();
    }

    @Override
    public String serialize(List<Expression> exprs) throws Exception {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        serializer.setOutput(writer);
        // Writes the XML declaration with UTF-8 encoding and standalone set.
        serializer.startDocument("UTF-8", true);
        serializer.startTag("", TAG_ROOT);
        for (Expression e : exprs) {
            serializer.startTag("", TAG_EXPRESSION);
            // A null id or name is written as an empty attribute while a null text is omitted, so
            // after a round trip id and name come back as empty values but text comes back as
            // null.
            serializer.attribute("", "id", e.getId() != null ? e.getId() : "");
            serializer.attribute("", "name", e.getName() != null ? e.getName() : "");
            if (e.getText() != null) {
                serializer.attribute("", "text", e.getText());
            }
            serializer.endTag("", TAG_EXPRESSION);
        }
        serializer.endTag("", TAG_ROOT);
        serializer.endDocument();
        return writer.toString();
    }

    private static class ExpressionHandler extends DefaultHandler {
        private List<Expression> expressions = new ArrayList<Expression>();

        public List<Expression> getExpressions() {
            return expressions;
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // The default factory is not namespace-aware, so a parser may report localName as
            // empty and carry the tag only in qName; for that reason both are checked.
            String tag = localName != null && localName.length() > 0 ? localName : qName;
            if (TAG_EXPRESSION.equals(tag)) {
                Expression e = new Expression();
                // getValue returns null for an absent attribute, so missing fields stay null.
                e.setId(attributes.getValue("id"));
                e.setName(attributes.getValue("name"));
                e.setText(attributes.getValue("text"));
                expressions.add(e);
            }
        }
    }
}
