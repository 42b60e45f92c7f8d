/*
 * Stand-in for the framework's host: connects to the database of the settings, applies schema.sql,
 * loads the app named by its argument, prints its docks and serves its web calls (shared/design.md).
 */
package com.inceptium.host;

import com.inceptium.bridge.webtask.INWebTask;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INMenu;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class INHost {

	private static String setting(String name, String fallback) {
		return System.getenv().getOrDefault(name, fallback);
	}

	/* the connection of the settings, with schema.sql applied */
	public static Connection connect() throws Exception {
		Connection cnn = DriverManager.getConnection(setting("DB_URL", "jdbc:mariadb://localhost:3306/cynovo"),
				setting("DB_USER", "cynovo"), setting("DB_PASSWORD", "cynovo"));
		try (InputStream in = INHost.class.getResourceAsStream("/schema.sql"); Statement st = cnn.createStatement()) {
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
				if (!sql.isBlank()) {
					st.execute(sql);
				}
			}
		}
		return cnn;
	}

	public static void main(String[] args) throws Exception {
		INWebSession session = new INWebSession(connect());
		InceptiumApp app = (InceptiumApp) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		INWebTask task = new INWebTask();
		app.load(task, session);
		System.out.println("task: " + task.getCurrentStatus() + "\nweb dock:");
		print(app.getWebIncDock().getMenus(), "  ");
		System.out.println("mobile dock:");
		print(app.getMobileIncDock().getMenus(), "  ");

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(setting("PORT", "8080"))), 0);
		server.createContext("/", exchange -> {
			int code = 200;
			String body;
			try {
				body = call(exchange, session);
			} catch (NoSuchMethodException | ClassNotFoundException e) {
				code = 404;
				body = "not found";
			} catch (Exception e) {
				code = 500;
				body = e.toString();
			}
			byte[] out = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(code, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
		System.out.println("serving on " + server.getAddress());
	}

	/* each menu under its parent, with the title of the form it opens */
	private static void print(List<INMenu> menus, String indent) throws ReflectiveOperationException {
		for (INMenu menu : menus) {
			String line = indent + menu.getTitle();
			if (menu.getActionEvent() instanceof INActionEvt_ShowComponent show) {
				line += " -> " + show.open().getTitle();
			}
			System.out.println(line);
			print(menu.getChildren(), indent + "  ");
		}
	}

	/* the answer of the method that the path /<class>/<method> names, when it is exposed on the web */
	private static String call(HttpExchange exchange, INWebSession session) throws Exception {
		String[] path = exchange.getRequestURI().getPath().split("/", 4);
		if (path.length != 3) {
			throw new ClassNotFoundException();
		}
		Method method = Class.forName(path[1], false, INHost.class.getClassLoader())
				.getMethod(path[2], INHttpRequestParams.class, INWebSession.class);
		INAnnClass ann = method.getAnnotation(INAnnClass.class);
		if (ann == null || !ann.exposeOnWeb()) {
			throw new NoSuchMethodException(path[2]);
		}
		Map<String, String> params = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
		}
		try {
			return (String) method.invoke(method.getDeclaringClass().getDeclaredConstructor().newInstance(),
					new INHttpRequestParams(params), session);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}
}
