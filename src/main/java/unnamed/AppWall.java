package unnamed;

import android.os.AsyncTask;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The pages of the app-wall server, by name.
 */
public class AppWall {

	/**
	 * Base address of the app-wall server, by default on this machine. The start and the tests
	 * point it at the pages in stubs/appwall/.
	 */
	public static String serverUrl = "http://localhost:8080/";

	public static String getPage(String name) {
		return serverUrl + name + ".html";
	}

	/**
	 * Reads a page in the background and shows it in the WebView; a page that can't be read leaves
	 * the view as it was.
	 */
	public static class PageLoader extends AsyncTask<String, Void, String> {

		private final WebView webView;
		private String page;

		public PageLoader(WebView webView) {
			this.webView = webView;
		}

		@Override
		protected String doInBackground(String... pages) {
			page = pages[0];
			try (InputStream in = new URL(page).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
				return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String html) {
			if (html != null) {
				webView.loadDataWithBaseURL(page, html, "text/html", "UTF-8", null);
			}
		}
	}
}
