/*
 * Turns a SAX stream of result elements into a list of maps: one map per result, keyed by each
 * child element's name, holding that child's text. startDocument must run first because it creates
 * the list that getResult returns.
 */
package com.melsaria.sk00780.xmlhandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ItemXmlHandler extends DefaultHandler implements IMyXmlHandler {

	private List<Map<String, Object>> items = null;
	private Map<String, Object> currentRow = null;
	private StringBuffer stringValue = null;
	
	@Override
	public List<Map<String, Object>> getResult() {
		return items;
	}

	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		// The "results" wrapper is ignored. Each "result" creates a row and adds it to the list
		// immediately. Any other element starts a fresh text buffer.
		if ("results".equals(localName)) {
		} else if ("result".equals(localName)) {
			currentRow = new HashMap<String, Object>();
			items.add(currentRow);
		} else {
			stringValue = new StringBuffer();
		}
	}


	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
			// A field's text can arrive in several chunks, so each chunk is appended. Text outside
			// a field, such as whitespace between elements, is dropped because the buffer is null
			// then.
			if (stringValue != null) {
				// Append the current token to the chars read before
				stringValue.append(ch, start, length);
			}
	}


	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if ("results".equals(localName)) {
		} else if ("result".equals(localName)) {
		} else {
			// For example, <result><name>A</name></result> yields [{name=A}]. A repeated field
			// name overwrites the earlier value. Nulling the buffer stops the text after the field
			// from being collected.
			currentRow.put(localName, stringValue.toString());
			stringValue = null;
		}
		
	}


	@Override
	public void startDocument() throws SAXException {
		items = new ArrayList<Map<String, Object>>();
	}


	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}
	
	

}
