/*
 * Compiles the JSP pages of one web context ahead of any request and reports a result per page.
 * preCompile first fills compileList in one of two ways: by walking every resource of the context
 * minus the semicolon-separated exclusive paths, or from a caller's semicolon-separated list.
 * Either way it keeps only names whose extension is a key of ServletManager.JSP_EXTENSION.
 * doPreCompile then maps each name to its servlet path, registers a JSP servlet for it and
 * batch-compiles it under the application's class loader. Results go into outputList keyed by URI,
 * holding "success" or the Throwable's text; that map is never cleared, so repeated calls on one
 * instance accumulate entries.
 */
package jeus.servlet.jsp.compiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.Context;
import jeus.servlet.engine.ExecutionWrapper;
import jeus.servlet.engine.ServletManager;
import jeus.servlet.engine.mapper.MapperResult;
import jeus.servlet.engine.request.RequestURI;
import jeus.servlet.jsp.JspServletWrapper;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.OS;
import jeus.util.logging.JeusLogger;

public class PreCompiler {

    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.jsp.compiler");

    /**
     * List of page names to be compiled
     */
    private List<String> compileList = new ArrayList<String>();

    /**
     * Map containing the result of pre-compile job
     */
    private Map<String, String> outputList = new HashMap<String, String>();

    /**
     * Semicolon-separated paths handed to the context's recursive resource walk to skip; consulted
     * only when preCompile is called without an inclusive list.
     */
    private Context targetContext;                  // context to be compiled
    private String exclusivePath;

    public static final String PRECOMPILER_SEPERATOR = ";";

    public PreCompiler(Context targetContext, String exclusivePath) {
        this.targetContext = targetContext;
        this.exclusivePath = exclusivePath;
    }

    /**
     * A null inclusivePaths means compile every JSP in the context; otherwise only the listed JSP
     * paths are compiled and exclusivePath is ignored.
     */
    public Map<String, String> preCompile(String inclusivePaths) {
        int totalCount = 0;
        if (inclusivePaths == null) {
            totalCount = prepareCompile();
        } else {
            totalCount = prepareCompileWithList(inclusivePaths);
        }

        // With nothing to compile, the map carries a single "exception" entry, and neither
        // compilation nor a class loader change happens.
        if (totalCount <= 0) {
            outputList.put("exception", "jsp files not found");
            return outputList;
        } else {
            doPreCompile();
            return outputList;
        }
    }

    /**
     * Recognizes all the pages that can be compiled within the context.
     *
     * @return total page count that can be compiled
     */
    private int prepareCompile() {
        List<String> exclusivePathList = new ArrayList<String>();
        if (exclusivePath != null) {
            // construct exclusive path list, and prepend '/' if needed
            StringTokenizer tokenizer = new StringTokenizer(this.exclusivePath, PRECOMPILER_SEPERATOR);

            while (tokenizer.hasMoreElements()) {
                String p = tokenizer.nextToken();
                // On Windows, forward slashes become backslashes and one leading backslash is
                // dropped, yet the next step still prepends "/": for example "/img/old" becomes
                // "img\old" and then "/img\old".
                if (OS.isWindows()) {
                    p = p.replace("/", "\\");
                    if (p.startsWith("\\")) {
                        p = p.substring(1, p.length());
                    }
                }

                if (!p.startsWith("/")) {
                    exclusivePathList.add("/" + p);
                } else {
                    exclusivePathList.add(p);
                }
            }
        }

        // get webapp files
        compileList.clear();
        Set<String> totalList = targetContext.getResourcePathsRecursively("/", exclusivePathList);

        // A null resource set is treated like an empty context.
        if (totalList == null) {
            return 0;
        }

        // extracts only jsp files
        for (String uri : totalList) {
            if (uri != null) {
                int pos = uri.lastIndexOf('.');
                // pos > 0 skips names without a dot and names whose only dot is the first
                // character; the extension keeps its dot, so "/a/b.jsp" looks up ".jsp".
                if (pos > 0) {
                    String _extension = uri.substring(pos);
                    if (ServletManager.JSP_EXTENSION.get(_extension) != null) {
                        compileList.add(uri);
                    }
                }
            }
        }

        return compileList.size();
    }

    private int prepareCompileWithList(String inclusivePaths) {
        compileList.clear();

        // convert the inclusive path list to list collection
        StringTokenizer tokenizer = new StringTokenizer(inclusivePaths, PRECOMPILER_SEPERATOR);

        while (tokenizer.hasMoreElements()) {

            String path = tokenizer.nextToken();
            // Unlike the exclusive list, these paths are kept exactly as given, with no slash
            // added; for "a.jsp;b.txt" only "a.jsp" is kept when ".jsp" is a JSP extension.
            int pos = path.lastIndexOf('.');

            if (pos > 0) {
                String extension = path.substring(pos);
                if (ServletManager.JSP_EXTENSION.get(extension) != null) {
                    compileList.add(path);
                }
            }
        }
        return compileList.size();
    }

    /**
     * Do pre-compile with the precompilable page name list. The result of the
     * execution is left in a result Map object.
     */
    private void doPreCompile() {

        List<String> successList = new ArrayList<String>();
        List<String> failList = new ArrayList<String>();

        // Use the application's class loader as the context class loader
        // while compiling.
        ClassLoader prev = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(targetContext.getContextLoader());

        for (String uri : compileList) {
            StringBuilder protoJspFileName = new StringBuilder(uri);

            // jspFileName keeps the last file separator and what follows it, so "/a/b.jsp" gives
            // "/b.jsp" where the separator is "/"; it is used only in the failure log.
            int fileSeparatorPosition = uri.lastIndexOf(System.getProperty("file.separator"));
            String jspFileName = protoJspFileName.delete(0, fileSeparatorPosition < 0 ? 0 : fileSeparatorPosition).toString();
            try {
                String fixedURI = null;
                String ctxPath = targetContext.getContextPath();

                // A root context path is blanked so that ctxPath + uri does not begin with "//".
                if (ctxPath.equals("/")) {
                    ctxPath = "";
                }

                RequestURI requestURI = new RequestURI();
                requestURI.parse(ctxPath + uri, ctxPath);
                // The mapper's servlet path, not the raw URI, becomes both the JSP name and the
                // URI of the registered servlet.
                MapperResult<ExecutionWrapper> result = targetContext.getServletByPath(requestURI.lookupPath());
                fixedURI = result.servletPath();

                ServletManager servletManager = targetContext.getServletManager();

                if (servletManager.getJspEngine().getJspConfig().isFilenameCaseIgnored()) {
                    fixedURI = fixedURI.toLowerCase();
                }
                String jspName = fixedURI;
                JspServletWrapper wrapper = servletManager.addJsp(servletManager.createJspServletConfig(jspName, fixedURI, null, null, false), false);
                wrapper.batchCompile();
                successList.add(uri);
                outputList.put(uri, "success");
            } catch (Throwable t) {
                if (logger.isLoggable(JeusMessage_WebContainer5_4._5707_LEVEL)) {
                    logger.log(JeusMessage_WebContainer5_4._5707_LEVEL, JeusMessage_WebContainer5_4._5707, jspFileName, t);
                }

                failList.add(uri);
                outputList.put(uri, t.toString());
            }
        }
        // The previous context class loader is put back once every page has been tried.
        Thread.currentThread().setContextClassLoader(prev);
        // Logs the context name with the success and failure counts; the failing URIs are logged
        // separately, only when there is at least one.
        if (logger.isLoggable(JeusMessage_WebContainer5_4._5705_LEVEL)) {
            logger.log(JeusMessage_WebContainer5_4._5705_LEVEL, JeusMessage_WebContainer5_4._5705,
                    targetContext.getContextDescriptor().getContextName(), Integer.valueOf(successList.size()),
                    Integer.valueOf(failList.size()));
        }
        if (logger.isLoggable(JeusMessage_WebContainer5_4._5706_LEVEL)) {
            if (!failList.isEmpty()) {
                logger.log(JeusMessage_WebContainer5_4._5706_LEVEL, JeusMessage_WebContainer5_4._5706, failList);
            }
        }
    }
}
