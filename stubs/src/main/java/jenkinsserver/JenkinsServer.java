/*
 * Stand-in for the Jenkins build server that the dev server's Jenkins services drive over HTTP (a
 * server that commands other machines, so it is not rebuilt). It answers the two calls those
 * services make, as their callers use them: the crumb issuer (GET /crumbIssuer/api/json, with the
 * user's API token in basic auth) and a job's remote build trigger (/job/NAME/build?token=TOKEN, with
 * the crumb in its request header). A trigger with a known user, an issued crumb and the job's
 * token queues the job's next build number; anything else is refused as Jenkins refuses it.
 * GET /job/NAME/api/json tells a job's next build number. Start: java jenkinsserver.JenkinsServer
 * PORT USER:APITOKEN JOB=TOKEN...
 */
package jenkinsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class JenkinsServer {

	static final String CRUMB_FIELD = "Jenkins-Crumb";

	private final HttpServer server;
	private final Map<String, String> users = new ConcurrentHashMap<>();
	private final Map<String, String> jobTokens = new ConcurrentHashMap<>();
	private final Map<String, List<Integer>> builds = new ConcurrentHashMap<>();
	private final Set<String> crumbs = ConcurrentHashMap.newKeySet();

	public JenkinsServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public JenkinsServer user(String id, String apiToken) {
		users.put(id, apiToken);
		return this;
	}

	public JenkinsServer job(String name, String buildToken) {
		jobTokens.put(name, buildToken);
		builds.put(name, new ArrayList<>());
		return this;
	}

	public JenkinsServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The build numbers queued for a job, in order. */
	public List<Integer> builds(String job) {
		synchronized (builds.get(job)) {
			return new ArrayList<>(builds.get(job));
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (!authenticated(exchange)) {
				reply(exchange, 401, "");
			} else if (path.equals("/crumbIssuer/api/json")) {
				String crumb = UUID.randomUUID().toString().replace("-", "");
				// Each crumb stays valid for good and for any user; Jenkins ties a crumb to the
				// user who asked for it, so there one user's crumb does not pass for another.
				crumbs.add(crumb);
				reply(exchange, 200, "{\"crumb\":\"" + crumb + "\",\"crumbRequestField\":\"" + CRUMB_FIELD + "\"}");
			} else if (path.startsWith("/job/") && path.endsWith("/build")) {
				String job = path.substring("/job/".length(), path.length() - "/build".length());
				String token = query(exchange, "token");
				if (!jobTokens.containsKey(job)) {
					reply(exchange, 404, "");
				} else if (!crumbs.contains(String.valueOf(exchange.getRequestHeaders().getFirst(CRUMB_FIELD)))
						|| !jobTokens.get(job).equals(token)) {
					reply(exchange, 403, "No valid crumb or build token was included in the request");
				} else {
					List<Integer> queued = builds.get(job);
					synchronized (queued) {
						// Every accepted trigger adds one build numbered one past the last;
						// Jenkins instead folds a trigger into a matching item still waiting in
						// its queue and gives a build its number only when it starts.
						queued.add(queued.size() + 1);
					}
					// The 201 carries no Location header; Jenkins puts the queue item's URL there.
					reply(exchange, 201, "");
				}
			} else if (path.startsWith("/job/") && path.endsWith("/api/json")) {
				String job = path.substring("/job/".length(), path.length() - "/api/json".length());
				if (!jobTokens.containsKey(job)) {
					reply(exchange, 404, "");
				} else {
					reply(exchange, 200, "{\"name\":\"" + job + "\",\"nextBuildNumber\":" + (builds(job).size() + 1) + "}");
				}
			} else {
				reply(exchange, 404, "");
			}
		} finally {
			exchange.close();
		}
	}

	private boolean authenticated(HttpExchange exchange) {
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization == null || !authorization.startsWith("Basic ")) {
			return false;
		}
		String[] idToken = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		return idToken.length == 2 && idToken[1].equals(users.get(idToken[0]));
	}

	private static String query(HttpExchange exchange, String name) {
		String query = exchange.getRequestURI().getQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return null;
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		JenkinsServer jenkins = new JenkinsServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			if (args[i].contains("=")) {
				jenkins.job(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
			} else {
				jenkins.user(args[i].substring(0, args[i].indexOf(':')), args[i].substring(args[i].indexOf(':') + 1));
			}
		}
		jenkins.start();
		System.out.println("Jenkins stand-in listening on http://localhost:" + jenkins.port());
	}
}
