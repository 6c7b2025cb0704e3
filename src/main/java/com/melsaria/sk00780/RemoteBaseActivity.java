/*
 * Loads a page of data on a background thread and hands the result back to the UI thread. onCreate
 * calls init and then reLoadData; reLoadData and loadData ask the subclass's getLoadThread for a
 * thread for a given page number, show the shared loading dialog if canShowLoadingDialog is set,
 * and start the thread. LoadXmlThread downloads XML from a URL, parses it with SAX through the
 * supplied handler, and posts the handler's result to loadHandler. loadHandler then passes every
 * message on to disposeMessage.
 */
package com.melsaria.sk00780;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melsaria.sk00780.xmlhandler.IMyXmlHandler;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 异步加载的Activity基类，封装了异步加载过程中的一些操作
 * 
 */
public abstract class RemoteBaseActivity extends BaseActivity {
	public static final int WHAT_NEXTPAGE = 0X02;
	public static final int WHAT_RELOAD = 0X01;
	public static final int LOADING_DIALOG = 1;
	protected ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init runs first so that the subclass's fields and views exist by the time
		// getLoadThread(1) is called.
		init();
		reLoadData();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case LOADING_DIALOG:
			// The dialog is built only once and then reused, so every later
			// showDialog(LOADING_DIALOG) shows the same instance.
			if (loadingDialog == null) {
				loadingDialog = new ProgressDialog(this);
				loadingDialog.setMessage("\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\ufffd?...");
				loadingDialog.setIndeterminate(true);
				loadingDialog.setCancelable(true);
			}
			dialog = loadingDialog;
			break;
		}
		return dialog;
	}

	/**
	 * 初始化页面数据及控件
	 */
	protected abstract void init();

	protected abstract void disposeMessage(Message msg);

	protected abstract Thread getLoadThread(int page);

	/**
	 * 异步加载 Xml的线程类
	 */
	protected class LoadXmlThread extends Thread {
		private int what;
		private String xmlUrl;
		private IMyXmlHandler myXmlHandler;

		public LoadXmlThread(int what, IMyXmlHandler myXmlHandler, String xmlUrl) {
			this.what = what;
			this.myXmlHandler = myXmlHandler;
			this.xmlUrl = xmlUrl;
		}

		@Override
		public void run() {
			Message msg;
			try {
				SAXParserFactory spf = SAXParserFactory.newInstance();
				spf.setNamespaceAware(true);
				URL url = new URL(xmlUrl);
				SAXParser saxParser = spf.newSAXParser();
				XMLReader xr = saxParser.getXMLReader();
				// 不解析外部实体
				xr.setEntityResolver(new EntityResolver() {
					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				xr.setContentHandler(myXmlHandler);
				try (InputStreamReader isr = new InputStreamReader(url.openStream(),
						"utf-8")) {
					xr.parse(new InputSource(isr));
				}

				// The what value passed to the constructor, such as WHAT_RELOAD or WHAT_NEXTPAGE,
				// lets disposeMessage tell a reload from a next-page load. The message is built
				// here on the background thread but handled on loadHandler's thread.
				msg = loadHandler.obtainMessage(what, myXmlHandler.getResult());
				loadHandler.sendMessage(msg);

			} catch (Exception e) {
				// Any failure posts what 0 with no obj, which matches neither WHAT_RELOAD nor
				// WHAT_NEXTPAGE.
				msg = loadHandler.obtainMessage(0);
				loadHandler.sendMessage(msg);
				e.printStackTrace();
			}
		}
	}

	/**
	 * 重新加载数据
	 */
	protected void reLoadData() {
		// Resets the page counter so the next loadData call asks for page 2.
		page = 1;
		Thread loadThread = getLoadThread(1);
		if (loadThread != null) {
			if (canShowLoadingDialog) {
				showDialog(LOADING_DIALOG);
			}
			loadThread.start();
		}
	}

	/**
	 * 加载数据
	 */
	protected void loadData() {
		// The counter is raised before the thread is requested, so with page at 1 this call asks
		// getLoadThread for page 2.
		page++;
		Thread loadThread = getLoadThread(page);
		if (loadThread != null) {
			if (canShowLoadingDialog) {
				showDialog(LOADING_DIALOG);
			}
			loadThread.start();
		}

	}

	protected boolean canShowLoadingDialog = true;
	protected int page = 1;
	/**
	 * loadHandler is created with no Looper argument, so it binds to the thread that builds the
	 * activity. An exception thrown by disposeMessage is printed and then dropped.
	 */
	protected Handler loadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				disposeMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
}
