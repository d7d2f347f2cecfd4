/*
 * Compiles the servlet source that Jasper generates from a JSP into class bytes, using a Java
 * compiler chosen per instance from the JSP configuration. init stores the config, notes whether
 * the servlet context is a server Context and, when given a wrapper, picks the compiler.
 * generateJava points the first SMAP entry at the class file in the compile output directory.
 * generateClass builds the classpath, gets a compiler from getCompiler and compiles, then writes,
 * deletes or keeps the .java file and installs the SMAP. The static javacLock, shared by every
 * instance, serializes compiles that are not forked.
 */
package jeus.servlet.jsp.compiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;
import javax.tools.ToolProvider;

import jeus.server.classloader.RootClassLoaderHelper;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.Context;
import jeus.servlet.jsp.JspConfig;
import jeus.servlet.loader.ContextLoader;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

import org.apache.jasper.JasperException;
import org.apache.jasper.JspCompilationContext;
import org.apache.jasper.compiler.ErrorDispatcher;
import org.apache.jasper.compiler.JavacErrorDetail;
import org.apache.jasper.compiler.SmapUtil;
import org.apache.jasper.servlet.JspServletWrapper;
import org.eclipse.jdt.internal.compiler.tool.EclipseCompiler;

public class JeusJasperCompilerImpl extends org.apache.jasper.compiler.Compiler {
	private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.jsp.compiler");

	private static final String fs = System.getProperty("file.separator");

	@Deprecated
	private static final String JAVAC_CLASS1 = "sun.tools.javac.Main";
	@Deprecated
	private static final String JAVAC_CLASS2 = "com.sun.tools.javac.Main";
	private static final String JAVAC = "javac";
	public static final String ECLIPSE = "eclipse";

	private static final String JAVA6_COMPILER = "java6";

	/**
	 * Starts as java6, so a compiler is still chosen when init gets a null wrapper and
	 * initJavaCompiler never runs.
	 */
	private String defaultJavaCompiler = JAVA6_COMPILER;

	static final Object javacLock = new Object();

	private JspConfig ourJspConfig;

	/**
	 * True only when the servlet context is a server Context; it enables the output directory and
	 * gathered classpath in getCompileClassPath.
	 */
	private boolean isServer;

	@Override
	public void init(JspCompilationContext ctxt, JspServletWrapper jsw) {
		// Must run first: getCompileClassPath and generateClass read the ctxt and options fields
		// that the superclass init sets.
		super.init(ctxt, jsw);

		this.ourJspConfig = (JspConfig) ctxt.getServletContext().getAttribute(JspConfig.class.getName());
		// The config must already be stored as a servlet context attribute under the JspConfig
		// class name; the assert checks this only when assertions are enabled.
		assert this.ourJspConfig != null;

		if (ctxt.getServletContext() instanceof Context) {
			this.isServer = true;
		}

		if (jsw != null) {
			initJavaCompiler();
		}
	}

	/**
	 * In a server the compile output directory comes first, then the loader's gathered classpath,
	 * then the given classpath; with an empty gathered path and ":" as separator, "/out" and "/x"
	 * give "/out:/x".
	 */
	private String getCompileClassPath(String classpath) {
		StringBuilder builder = new StringBuilder();
		if (this.isServer) {
			builder.append(this.ourJspConfig.getCompileOutputDir()).append(File.pathSeparator);
			Context context = (Context) this.ctxt.getServletContext();
			ContextLoader loader = context.getContextLoader();
			String gatheredClassPath = loader.getGatheredClassPath();
			if (!gatheredClassPath.isEmpty()) {
				builder.append(gatheredClassPath);
			}
		}
		builder.append(classpath);
		return builder.toString();
	}

	@Override
	protected String[] generateJava() throws Exception {
		String[] smap = super.generateJava();
		// The first entry is replaced by the class file path under the compile output directory,
		// e.g. "/out/org/apache/jsp/index_jsp.class"; generateClass later reads the last entry as
		// the source encoding.
		if(smap.length > 1) {
			
			smap[0] = this.ourJspConfig.getCompileOutputDir() 
				+ File.separator + this.ctxt.getServletPackageName().replace('.', '/') 
				+ File.separator + this.ctxt.getServletClassName() + ".class";
		}
		return smap;
	}

	/**
	 * Compile the jsp file into equivalent servlet in .class file
	 */
	protected void generateClass(String[] smap, long jspLastModifiedTime) throws FileNotFoundException, JasperException,
	Exception {
		String javaEncoding = smap[smap.length - 1];

		String javaFileName = ctxt.getServletJavaFileName();

		String classpath = getCompileClassPath(ctxt.getClassPath());
		String javaSource = null;
		// The generated source is taken from an in-memory stream when one is set; otherwise
		// javaSource stays null.
		ByteArrayOutputStream javaSourceOutputStream = ctxt.getJavaSourceOutputStream();
		if (javaSourceOutputStream != null) {
			javaSource = javaSourceOutputStream.toString(javaEncoding);
		}

		JavaCompiler compiler = getCompiler(classpath, ctxt, this.ourJspConfig, javaSource, javaEncoding,
				jspLastModifiedTime);

		try {
			Map<String, byte[]> classBytesMap;
			// Forked compiles run without the lock; in-process compiles are serialized across all
			// instances through the static javacLock.
			if (ctxt.getOptions().getFork()) {
				classBytesMap = compiler.compile();
			} else {
				synchronized (javacLock) {
					classBytesMap = compiler.compile();
				}
			}
			ctxt.setClassBytesMap(classBytesMap);
		} catch (Throwable th) {
			if (th instanceof JspCompileException) {
				// In in-memory mode the source is written to javaFileName synchronously before
				// errors are reported, whether or not generated files are kept.
				if (ctxt.getOptions().getInMemoryCompile()) {
					JavaFileWriter javaFileWriter = new JavaFileWriter(javaFileName, javaSource, javaEncoding,
							jspLastModifiedTime);
					javaFileWriter.makeJavaSourceFile();
				}
				JspCompileException compileException = (JspCompileException) th;
				ArrayList<JavacErrorDetail> problemList = new ArrayList<>();
				List<Diagnostic<? extends JavaFileObject>> errorDiagnostics = compileException.getErrorDiagnostics();
				if (errorDiagnostics != null) {
					for (Diagnostic<? extends JavaFileObject> errorDiagnostic: errorDiagnostics) {
						// Diagnostics with no source object get an empty file name.
						String name = "";
						if (errorDiagnostic.getSource() != null) {
							name = errorDiagnostic.getSource().getName();
						}
						// getMessage(null) uses the default locale; each diagnostic becomes a
						// Jasper javac error mapped onto the page nodes by its line number.
						problemList.add(ErrorDispatcher.createJavacError(name, pageNodes,
								new StringBuilder(errorDiagnostic.getMessage(null))
								, (int) errorDiagnostic.getLineNumber(), ctxt));
					}
					if (!problemList.isEmpty()) {
						JavacErrorDetail[] jeds = problemList
								.toArray(new JavacErrorDetail[problemList.size()]);
						errDispatcher.javacError(jeds);
					}
				}
			}
			throw new JasperException(JeusMessageBundles.getMessage(JeusMessage_WebContainer5._5350,
					new Object[] { javaFileName }), th);
		} finally {
			// The source stream is cleared after success or failure, so a later compile does not
			// reuse this source.
			ctxt.setJavaSourceOutputStream(null);
		}

		// Kept sources compiled in memory are written by a thread pool stored as a servlet context
		// attribute, so generateClass does not wait for the write.
		if (ctxt.keepGenerated() && ctxt.getOptions().getInMemoryCompile()) {
			ExecutorService fileWriteThreadPool = (ExecutorService) ctxt.getServletContext().getAttribute(
					"jeus.servlet.jsp.java-class-file-writer");
			fileWriteThreadPool.submit(new JavaFileWriter(javaFileName, javaSource, javaEncoding, jspLastModifiedTime));
		}

		// When sources are not kept and compilation went through the file system, the .java file
		// is deleted after a successful compile.
		if (!ctxt.keepGenerated() && !ctxt.getOptions().getInMemoryCompile()) {
			File javaFile = new File(javaFileName);
			javaFile.delete();
		}

		// Class file is not generated when we are running in prototype mode
		if (ctxt.isPrototypeMode()) {
			return;
		}
		
		// SMAP data is installed into the class file only for on-disk compilation and when it is
		// not suppressed.
		if (!ourJspConfig.isInMemoryCompilation() && !options.isSmapSuppressed()) {
			SmapUtil.installSmap(smap);
		}
	}

	/**
	 * Maps the configured compiler name, ignoring case, to one of the known compilers, e.g.
	 * "ECLIPSE" selects eclipse; a null, unknown or unloadable choice falls back to java6.
	 */
	public void initJavaCompiler() {
		String userDefault = this.ourJspConfig.getJavaCompiler();

		// Cleared first so that any value not matched below reaches the java6 fallback.
		defaultJavaCompiler = null;

		if (userDefault != null) {
			if (userDefault.equalsIgnoreCase(JAVAC)) {
				defaultJavaCompiler = JAVAC;
			} else if (userDefault.equalsIgnoreCase("sun.tools.javac")) {
				try {
					RootClassLoaderHelper.loader.loadClass(JAVAC_CLASS1);
					defaultJavaCompiler = JAVAC_CLASS1;
				} catch (ClassNotFoundException fnfe) {
					defaultJavaCompiler = null;
				}
			} else if (userDefault.equalsIgnoreCase("com.sun.tools.javac")) {
				try {
					RootClassLoaderHelper.loader.loadClass(JAVAC_CLASS2);
					defaultJavaCompiler = JAVAC_CLASS2;
					// The com.sun compiler is dropped when both SunJavaCompiler2.method141 and
					// method13 are null.
					if (SunJavaCompiler2.method141 == null && SunJavaCompiler2.method13 == null) {
						defaultJavaCompiler = null;
					}
				} catch (ClassNotFoundException fnfe) {
					defaultJavaCompiler = null;
				}
			} else if (userDefault.equalsIgnoreCase(ECLIPSE)) {
				defaultJavaCompiler = ECLIPSE;
			} else if (userDefault.equalsIgnoreCase(JAVA6_COMPILER)) {
				defaultJavaCompiler = JAVA6_COMPILER;
			}
		}

		if (defaultJavaCompiler == null) {
			defaultJavaCompiler = JAVA6_COMPILER;
		}

		if (logger.isLoggable(JeusMessage_WebContainer5_4._5499_LEVEL)) {
			logger.log(JeusMessage_WebContainer5_4._5499_LEVEL, JeusMessage_WebContainer5_4._5499, this.defaultJavaCompiler);
		}
	}

	/**
	 * Create a Java compiler instance to use specified by user(or default)
	 */
	public JavaCompiler getCompiler(String fullClasspath, JspCompilationContext ctxt, JspConfig ourJspConfig,
			CharSequence javaSource, String javaEncoding, long jspLastModifiedTime) {
		JavaCompiler compiler;
		String javaFileName = ctxt.getServletJavaFileName();
		String compileOutputDir = ourJspConfig.getCompileOutputDir();
		String compileOption = ourJspConfig.getCompileOption();
		if (this.defaultJavaCompiler.equals(JAVAC)) {
			// On systems whose file separator is not "/", the whole classpath is wrapped in double
			// quotes before it goes to the external javac, e.g. C:\a b\x.jar becomes "C:\a
			// b\x.jar".
			if (!fs.equals("/")) {
				StringBuilder builder = new StringBuilder();
				builder.append("\"").append(fullClasspath).append("\"");
				fullClasspath = builder.toString();
			}
			compiler = new JavacJavaCompiler(fullClasspath, javaEncoding, compileOutputDir, compileOption, javaFileName);
		} else if (this.defaultJavaCompiler.equals(JAVAC_CLASS1)) {
			compiler = new SunJavaCompiler(fullClasspath, javaEncoding, compileOutputDir, compileOption, javaFileName);
		} else if (this.defaultJavaCompiler.equals(JAVAC_CLASS2)) {
			compiler = new SunJavaCompiler2(fullClasspath, javaEncoding, compileOutputDir, compileOption, javaFileName);
		} else if (this.defaultJavaCompiler.equals(ECLIPSE)) {
			compiler = new JavaCompilerInvoker(new EclipseCompiler(), fullClasspath, javaEncoding, ctxt, ourJspConfig, javaSource, jspLastModifiedTime);
		} else {
			// java6, and any other value, uses the platform compiler from ToolProvider.
			compiler = new JavaCompilerInvoker(ToolProvider.getSystemJavaCompiler(), fullClasspath, javaEncoding, ctxt, ourJspConfig, javaSource, jspLastModifiedTime);
		}

		return compiler;
	}

	/**
	 * Writes the generated source to javaFileName; run on the file-writer pool, or called directly
	 * from the compile error path.
	 */
	private class JavaFileWriter implements Runnable {
		private final String javaFileName;
		private final String javaSource;
		private final String javaEncoding;
		private final long jspLastModifiedTime;

		public JavaFileWriter(String javaFileName, String javaSource, String javaEncoding, long jspLastModifiedTime) {
			this.javaFileName = javaFileName;
			this.javaSource = javaSource;
			this.javaEncoding = javaEncoding;
			this.jspLastModifiedTime = jspLastModifiedTime;
		}

		public void run() {
			Thread thread = Thread.currentThread();
			String prevName = thread.getName();
			// The thread is renamed after the file for the duration of the write and restored in
			// finally.
			thread.setName(this.javaFileName + " Writer");
			try {
				makeJavaSourceFile();
			} finally {
				thread.setName(prevName);
			}
		}

		void makeJavaSourceFile() {
			File javaFile = new File(this.javaFileName);
			try {
				if (!javaFile.exists()) {
					// If the file is missing and cannot be created, the failure is logged and
					// nothing is written.
					if (!javaFile.createNewFile()) {
						if (logger.isLoggable(JeusMessage_WebContainer5._5348_LEVEL)) {
							logger.log(JeusMessage_WebContainer5._5348_LEVEL, JeusMessage_WebContainer5._5348,
									this.javaFileName);
						}
						return;
					}
				}

				// FileOutputStream truncates an existing file, so the whole source replaces any
				// earlier content.
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(this.javaFileName),
						this.javaEncoding);
				try {
					outputStreamWriter.write(this.javaSource);
				} finally {
					try {
						outputStreamWriter.close();
					} catch (IOException exc) {
					}
				}
				// The .java file gets the JSP's last-modified time rather than the time of this
				// write.
				javaFile.setLastModified(this.jspLastModifiedTime);
			} catch (IOException e) {
				if (logger.isLoggable(JeusMessage_WebContainer5._5349_LEVEL)) {
					logger.log(JeusMessage_WebContainer5._5349_LEVEL, JeusMessage_WebContainer5._5349,
							this.javaFileName, e);
				}
			}
		}
	}
}
