/*
 * Boots the engine inside the servlet container. init() collects class path URLs in a fixed order
 * (patch jars, then binary-home jars, then classpath entries) and one note string per patch. It
 * then creates ProObjectHttpServlet over a loader built from those URLs and calls its init.
 * service and destroy only forward, so they depend on init() having completed.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.config.boot.BootConfig;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

import jeus.servlet.engine.WebModuleContext;

/**
 * The servlet that the container calls (mapped to /* at the context root).
 * <br>
 * It reads $PROOBJECT_HOME/config/boot.xml when present, builds the root class loader from its
 * patch-home, binary-home and classpath entries, gathers the patch notes, and hands init, service
 * and destroy on to the engine's ProObjectHttpServlet, passing itself as the HttpServlet whose
 * servlet context the engine reads.
 */
public class ProObjectServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /** The note that every patch folder holds. */
    private static final String PATCH_INFO_PATH = "patch-brief.info";

    /**
     * Set once, at the end of init(); null until then.
     */
    private ProObjectHttpServlet proobjectServlet = null;

    /**
     * The container's config first passes through WebModuleContext.getServletConfig. super.init
     * stores the result and then calls init() below.
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(WebModuleContext.getServletConfig(config));
    }

    @Override
    public void init() throws ServletException {
        List<URL> classpaths = new ArrayList<URL>();
        List<String> patchInfos = new ArrayList<String>();
        String servletHandler = null;

        try {
            ProObjectPath.initHome();
            File bootConfigFile = new File(ProObjectPath.getConfigurationHome() + "boot.xml");
            // Null stands for no boot.xml. The block at the end of the try then adds nothing, and
            // servletHandler stays null.
            BootConfig bootConfig = (BootConfig) ProObjectBootLoader.loadConfiguration(bootConfigFile, BootConfig.class.getPackage().getName(), getClass().getClassLoader());

            // Without boot.xml, or without patch-home in it, the patches are read from system/patch.
            List<String> patchHomes = (bootConfig == null || bootConfig.getPatchHome().isEmpty()) ? Collections.singletonList(ProObjectPath.getSystemPatchHome()) : bootConfig.getPatchHome();
            // A patch is a folder with its note in patch-brief.info; its jars come first, so that a
            // patched class is found before the binaries.
            for (String patchHome : patchHomes) {
                for (File patch : listFiles(patchHome)) {
                    File patchInfoFile = new File(patch, PATCH_INFO_PATH);
                    // A folder without the note, or a plain file, is skipped, and none of its jars
                    // are added.
                    if (!patchInfoFile.isFile()) {
                        continue;
                    }
                    // For folder p1 whose note has lines a and b, this builds "Patch File    :
                    // p1\r\na\r\nb".
                    StringBuilder patchInfo = new StringBuilder("Patch File    : ").append(patch.getName());
                    for (String patchLine : Files.readAllLines(patchInfoFile.toPath(), StandardCharsets.UTF_8)) {
                        patchInfo.append("\r\n").append(patchLine);
                    }
                    patchInfos.add(patchInfo.toString());
                    // Only .jar files directly inside the patch folder are added; subfolders are
                    // not searched.
                    addJars(patch.getPath(), classpaths);
                }
            }

            if (bootConfig != null) {
                for (String binaryHome : bootConfig.getBinaryHome()) {
                    addJars(binaryHome, classpaths);
                }
                for (String classpath : bootConfig.getClasspath()) {
                    // Entries go in as given, a folder or a single file, with relative ones
                    // resolved under the home folder.
                    classpaths.add(homeFile(classpath).toURI().toURL());
                }
                servletHandler = bootConfig.getServletHandler();
            }
        } catch (Exception e) {
            // Any failure here, including an unreadable patch note, aborts startup before the
            // engine servlet exists.
            throw new ServletException(e);
        }

        ClassLoader rootClassLoader = getClass().getClassLoader();
        // With no URLs, the servlet's own loader is the root, with no extra loader layer.
        if (!classpaths.isEmpty()) {
            rootClassLoader = new URLClassLoader(classpaths.toArray(new URL[classpaths.size()]), rootClassLoader);
        }

        this.proobjectServlet = new ProObjectHttpServlet(rootClassLoader, servletHandler, this, patchInfos.toArray(new String[patchInfos.size()]));
        this.proobjectServlet.init();
    }

    @Override
    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
        this.proobjectServlet.service(req, res);
    }

    @Override
    public void destroy() {
        this.proobjectServlet.destroy();
    }

    /**
     * A relative path in boot.xml is taken from the home folder.
     */
    private static File homeFile(String path) {
        File file = new File(path);
        // For path lib/ext and home /opt/po this gives /opt/po/lib/ext; an absolute path is kept
        // unchanged.
        return file.isAbsolute() ? file : new File(ProObjectPath.getProObjectHomePath(), path);
    }

    private static void addJars(String path, List<URL> classpaths) throws IOException {
        for (File file : listFiles(path)) {
            // The suffix check is case-sensitive, so X.JAR is left out.
            if (file.getName().endsWith(".jar")) {
                classpaths.add(file.toURI().toURL());
            }
        }
    }

    /**
     * The files of a folder in name order; none when the folder does not exist.
     */
    private static List<File> listFiles(String path) {
        File[] files = homeFile(path).listFiles();
        // File.listFiles returns null when the path is not a folder or cannot be read, which
        // becomes an empty list here.
        if (files == null) {
            return Collections.emptyList();
        }
        // Files sort by path name, so 01-fix comes before 02-fix and its jars are searched first.
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}
