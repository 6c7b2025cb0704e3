/*
 * A SAX content handler that also hands back what it built from the parsed document.
 */
package com.melsaria.sk00780.xmlhandler;

import org.xml.sax.ContentHandler;

public interface IMyXmlHandler extends ContentHandler {
	public Object getResult();
}
