package jeus.servlet.engine.mapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jeus.servlet.engine.Context;
import jeus.servlet.engine.ExecutionWrapper;
import jeus.servlet.servlets.ResourceServlet;

/**
 * Maps a directory request to a welcome file. A welcome file found in the
 * directory of the document base is tried first, then a welcome file mapped
 * to a servlet path; null is returned if neither is found.
 */
public class WelcomeFileMapper implements Mapper<ExecutionWrapper> {
	private final Context context;
	private final ResourceServlet resourceServlet;

	private final PathMapper<ExecutionWrapper> pathMapper;
	private final PrefixMapper<ExecutionWrapper> prefixMapper;
	private final ExtensionMapper<ExecutionWrapper> extensionMapper;

	private List<String> welcomeFiles;


	public WelcomeFileMapper(Context context, ResourceServlet resourceServlet,
							 PathMapper<ExecutionWrapper> pathMapper, PrefixMapper<ExecutionWrapper> prefixMapper,
							 ExtensionMapper<ExecutionWrapper> extensionMapper) {
		this.context = context;
		this.resourceServlet = resourceServlet;
		this.pathMapper = pathMapper;
		this.prefixMapper = prefixMapper;
		this.extensionMapper = extensionMapper;
		this.welcomeFiles = new ArrayList<String>();
	}

	/**
	 * The static directory wins over servlet mappings: an existing welcome file is resolved by
	 * exact path, then by extension, and otherwise served by the resource servlet.
	 */
	@Override
	public MapperResult<ExecutionWrapper> match(String path) {
		// 1. If a welcome file exists in the static directory, map it to a servlet
		// or to the resource servlet.
		// 2. Otherwise look for a welcome file mapped to a servlet path.

		String welcomePath = checkWelcomeFileFromStatic(path);

		MapperResult<ExecutionWrapper> result = null;

		if (welcomePath != null) {
			result = pathMapper.match(welcomePath);

			if (result == null) {
				result = extensionMapper.match(welcomePath);
			}

			if (result == null) {
				result = new MapperResult<ExecutionWrapper>(resourceServlet, welcomePath, null);
			}
		}

		if (result != null) {
			return result;
		}

		// 2
		result = matchServlet(path);

		return result;
	}

	/**
	 * An empty list leaves the current welcome files unchanged, so this cannot clear them.
	 */
	public void setWelcomeFile(List<String> files) {
		if (!files.isEmpty()) {
			welcomeFiles.clear();
			welcomeFiles.addAll(files);
		}
	}

	/**
	 * Returns the first name, in list order, that exists in the directory, e.g. "/docs" and
	 * "index.html" give "/docs/index.html". Only "file" URLs are checked, and an exception from
	 * getResource gives null.
	 */
	public String checkWelcomeFileFromStatic(String lookupPath) {
		if (lookupPath == null) {
			return null;
		}

        URL url;
		try {
			url = context.getResource(lookupPath);
		} catch (Exception e) {
			return null;
		}

		if (url != null && url.getProtocol().equalsIgnoreCase("file")) {
			File lookupPathFile = new File(url.getFile());
			if (lookupPathFile.isDirectory()) {
				for (String fileName : welcomeFiles) {
					File welcomeFile = new File(lookupPathFile, fileName);

					if (welcomeFile.exists()) {
						String newLookupPath;
						if (lookupPath.endsWith("/")) {
							newLookupPath = lookupPath + fileName;
						} else {
							newLookupPath = lookupPath + "/" + fileName;
						}

						return newLookupPath;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Only exact path mappings are tried, in list order; the first match wins. Returns null when
	 * none match or the list is empty.
	 */
	private MapperResult<ExecutionWrapper> matchServlet(String lookupPath) {
		if (!lookupPath.endsWith("/")) {
			lookupPath += "/";
		}

		MapperResult<ExecutionWrapper> result = null;

		for (String fileName : welcomeFiles) {
			result = pathMapper.match(lookupPath + fileName);

			if (result != null) {
				break;
			}
		}

		return result;
	}
}
