/*
 * Holds one servlet's configuration, including name, class, init parameters, URL patterns, async
 * support, load-on-startup, multipart settings and run-as role, and exposes it through
 * ServletConfig. Descriptor values are set first. merge then fills in annotation values only where
 * the descriptor left a setting unset. It also re-registers the load-on-startup order with the
 * context's servlet manager. The two SetByDescriptor flags let merge tell an explicit descriptor
 * value from a default, so whoever sets async or load-on-startup from a descriptor must also set
 * the matching flag.
 */
package jeus.servlet.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletConfig;

import jeus.management.j2ee.servlet.RegistrationType;

public final class ServletConfigImpl implements ServletConfig {
    private final Context context;
    private final String servletName;
    private String servletClassName;
    /**
     * Accumulates rather than being replaced: repeated setInitParams calls add names and overwrite
     * only names already present.
     */
    private Map<String, String> initParams = new HashMap<>();
    private boolean asyncSupported;
    /**
     * Stays at -1 unless a descriptor or an annotation merge sets it.
     */
    private int loadOnStartup = -1;
    private List<String> urlPatterns = new ArrayList<>();
    private MultipartConfigElement multipartConfig;
    private String runAsRole;
    private String jspUri;
    /**
     * Read only by merge: when true, the descriptor's value for that setting is kept even if it
     * equals the default.
     */
    private boolean isAsyncSupportedSetByDescriptor;
    private boolean isLoadOnStartupSetByDescriptor;
    private boolean isDeclaredByAnnotation;
    /**
     * Starts true; it can only change through setEnabled.
     */
    private boolean enabled = true;
    private RegistrationType registrationType = RegistrationType.CONTAINER;

    public ServletConfigImpl(Context ctx, String servletName) {
        context = ctx;
        this.servletName = servletName;
    }

    public void setInitParams(Map<String, String> initparams) {
        // A null map is ignored, leaving existing parameters untouched.
        if (initparams == null)
            return;
        initParams.putAll(initparams);
    }

    public void setServletClassName(String servletClassName) {
        this.servletClassName = servletClassName;
    }

    public String getServletClassName() {
        return servletClassName;
    }

    public String getServletName() {
        return servletName;
    }

    public String getJspUri() {
        return jspUri;
    }

    public void setJspUri(String jspUri) {
        this.jspUri = jspUri;
    }

    public Context getServletContext() {
        return context;
    }

    public String getInitParameter(String name) {
        // A null name returns null directly instead of being looked up in the map.
        if (name == null)
            return null;
        return initParams.get(name);
    }

    public Enumeration<String> getInitParameterNames() {
        return Collections.enumeration(initParams.keySet());
    }

    public Map<String, String> getInitParams() {
        // Returns the live map, so changes made by callers alter this configuration.
        return initParams;
    }

    public void setAsyncSupported(boolean asyncSupported) {
        this.asyncSupported = asyncSupported;
    }

    public void setLoadOnStartup(int loadOnStartup) {
        this.loadOnStartup = loadOnStartup;
    }

    public void addUrlPatterns(List<String> patterns) {
        // Patterns are appended in order; a null list is ignored and duplicates are not removed.
        if (patterns != null)
            urlPatterns.addAll(patterns);
    }

    public List<String> getUrlPatterns() {
        return urlPatterns;
    }

    public void setMultipartConfig(MultipartConfigElement multipartconfig) {
        this.multipartConfig = multipartconfig;
    }

    public void setRunAsRole(String runAsRole) {
        this.runAsRole = runAsRole;
    }

    public boolean isAsyncSupported() {
        return asyncSupported;
    }

    public int getLoadOnStartup() {
        return loadOnStartup;
    }

    public MultipartConfigElement getMultipartConfig() {
        return multipartConfig;
    }

    public String getRunAsRole() {
        return runAsRole;
    }

    public void setAsyncSupportedSetByDescriptor(boolean asyncSupportedSet) {
        isAsyncSupportedSetByDescriptor = asyncSupportedSet;
    }

    public void setLoadOnStartupSetByDescriptor(boolean loadOnStartupSet) {
        isLoadOnStartupSetByDescriptor = loadOnStartupSet;
    }

    /*
     이 서블릿이 어노테이션에 의해서 정의된 서블릿이다. 이 정보들에 대해서 기존 configuration과 merge를 수행한다.
     */
    public void merge(ServletConfigImpl servletConfigByAnnotation) {
        // The annotation's role is used only when none was set before; if the annotation has none
        // either, the role stays null.
        if (runAsRole == null) {
            setRunAsRole(servletConfigByAnnotation.getRunAsRole());
        }
        // Example: the descriptor gives no load-on-startup and the annotation gives 2, so the
        // value becomes 2. If a wrapper is already registered under this servlet's name, it is
        // prepared again with 2 so the startup order reflects the merged value.
        if (!isLoadOnStartupSetByDescriptor) {
            setLoadOnStartup(servletConfigByAnnotation.getLoadOnStartup());
            ServletManager servletManager = context.getServletManager();
            ServletWrapper servletWrapper = servletManager.getServletByName(servletName);
            if (servletWrapper != null) {
                servletManager.prepareLoadOnStartupServlet(servletWrapper, loadOnStartup);
            }
        }
        if (!isAsyncSupportedSetByDescriptor) {
            setAsyncSupported(servletConfigByAnnotation.isAsyncSupported());
        }
        // All or nothing: annotation patterns are used only when the descriptor gave none. With
        // descriptor /a and annotation /b, only /a remains.
        if (urlPatterns.isEmpty()) {
            urlPatterns.addAll(servletConfigByAnnotation.getUrlPatterns());
        }
        Map<String, String> initParamsFromAnnotation = servletConfigByAnnotation.getInitParams();
        // Merged per name, and the descriptor wins on clashes. Descriptor {x=1} plus annotation
        // {x=2, y=3} gives {x=1, y=3}.
        for (String name : initParamsFromAnnotation.keySet()) {
            if (!initParams.containsKey(name)) {
                initParams.put(name, initParamsFromAnnotation.get(name));
            }
        }
    }

    public boolean isDeclaredByAnnotation() {
        return isDeclaredByAnnotation;
    }

    public void setDeclaredByAnnotation() {
        this.isDeclaredByAnnotation = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String toString() {
        return servletName + ", className=" + servletClassName + (jspUri != null ? ", jspUri='" + jspUri : "");
    }

    public RegistrationType getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(RegistrationType registrationType) {
        this.registrationType = registrationType;
    }
}
