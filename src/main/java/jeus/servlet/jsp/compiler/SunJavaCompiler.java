/*
 * Compiles one generated Java source file by running the sun.tools.javac.Main compiler in-process,
 * with its messages captured in a memory buffer. compile builds the argument vector from fields
 * inherited from JavaCompiler, ensures the output directory, and runs the compiler. It then either
 * throws JspCompileException carrying the captured messages or returns null, leaving the class
 * files in outDir through the -d argument.
 */
package jeus.servlet.jsp.compiler;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.logger.message.JeusMessage_WebContainer5_4;
import jeus.util.ErrorMsgManager;
import jeus.util.message.JeusMessageBundles;

import sun.tools.javac.Main;

@Deprecated
public class SunJavaCompiler extends JavaCompiler {
    public SunJavaCompiler(String classPath, String encoding, String outDir, String opt, String source) {
        super(classPath, encoding, outDir, opt, source);
    }

    @Override
    public Map<String, byte[]> compile() throws JspCompileException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(256);
        Main compiler = new Main(out, "javac");

        String argv[] = null;
        int i = 0;

        if (encoding != null) {
            // Seven slots hold the -encoding, -classpath and -d flag/value pairs plus the source
            // path; user options come first, so two options give nine entries.
            argv = new String[7 + option.length];
            if(option.length > 0){
                for (int j = 0; j < option.length; j++) {
                    argv[i++] = option[j];
                }

            }
            argv[i++] = "-encoding";
            argv[i++] = encoding;
            argv[i++] = "-classpath";
            argv[i++] = classPath;
            argv[i++] = "-d";
            argv[i++] = outDir;
            argv[i++] = source;
        } else {
            // Without an encoding the -encoding pair is left out, so five fixed slots remain after
            // the options.
            argv = new String[5 + option.length];
            if(option.length > 0){
                for (int j = 0; j < option.length; j++) {
                    argv[i++] = option[j];
                }

            }
            argv[i++] = "-classpath";
            argv[i++] = classPath;
            argv[i++] = "-d";
            argv[i++] = outDir;
            argv[i++] = source;
        }

        if (logger.isLoggable(JeusMessage_WebContainer5._5301_LEVEL)) {
            StringBuffer sbuf = new StringBuffer();
            for (int j = 0; j < argv.length; j++) {
                sbuf.append(" " + argv[j] + " ");
            }

            logger.log(JeusMessage_WebContainer5._5301_LEVEL, JeusMessage_WebContainer5._5301,
                    new String[] {"sun.tools.javac", sbuf.toString()});
        }

        checkOutputDirectory();
        boolean result = compiler.compile(argv);

        // errorMessage, read back through getErrorMessage, holds the compiler output on failure
        // and a localized message on success.
        if (result == false) {
            errorMessage = out.toString();
        } else {
            errorMessage = JeusMessageBundles.getMessage(JeusMessage_WebContainer5_4._5728);
        }

        try {
            out.close();
        } catch (Exception e) {}

        compiler = null;

        if (result == false) {
            throw new JspCompileException(ErrorMsgManager.getLocalizedString(
                    JeusMessage_WebContainer5_4._5586, new String[] {source, errorMessage}));
        }
        return null;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
