/*
 * Runs an external operating-system command, waits for it to end, and keeps its exit code, its
 * standard output and its standard error as text on the instance for the getters to read
 * afterwards. Each executeCommand overload starts the process, then hands both of its pipes to two
 * StreamGobbler threads that copy lines into in-memory byte buffers. The finally block waits for
 * the process and both threads, judges success from the exit code, and then turns the buffers into
 * strings. Every call overwrites the shared result fields, so a caller reads them right after the
 * call that produced them.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

public class CommandExecutor implements BusinessObject {

    /**
     * Holds the captured standard-error text after a run, or an exception message from setError
     * when no output was collected.
     */
    private String errMsg;
    private String resultMsg;

    private boolean success;
    private int exitValue;

    public CommandExecutor() {
        this.errMsg = "";
        this.resultMsg = "";

        this.success = false;
        this.exitValue = 0;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getErrorMsg() {
        return errMsg;
    }

    /**
     * Clears success along with storing the message; a later step in the same run can still
     * replace errMsg with captured stderr text.
     */
    private void setError(String errMsg) {
        this.success = false;
        this.errMsg = errMsg;
    }

    public boolean executeCommand(String command) {
        return executeCommand(command, null);
    }

    public boolean executeCommand(String[] cmdArray) {
        return executeCommand(cmdArray, null);
    }

    /**
     * Runtime.exec splits this string on whitespace, so quotes do not group words into one
     * argument; a null workingDir runs the command in the current process's directory.
     */
    public boolean executeCommand(String command, File workingDir) {
        Process p = null;
        String consoleError = "";

        BufferedOutputStream outStream = null;        
        BufferedOutputStream errStream = null;
        ByteArrayOutputStream resultOut = null;
        ByteArrayOutputStream errOut = null;
        StreamGobbler errorGobbler = null;
        StreamGobbler outputGobbler = null;
        try {
            p = Runtime.getRuntime().exec(command, null, workingDir);
            resultOut = new ByteArrayOutputStream(128);
            outStream = new BufferedOutputStream(resultOut);
            errOut = new ByteArrayOutputStream(128);
            errStream = new BufferedOutputStream(errOut);
            // Both pipes are drained on their own threads at once, so the child cannot stall on a
            // full stderr pipe while only stdout is being read, or the other way round.
            errorGobbler = new StreamGobbler(p.getErrorStream(),
                "ERROR", errStream);
            outputGobbler = new StreamGobbler(p
                .getInputStream(), "OUTPUT", outStream);
            errorGobbler.start();
            outputGobbler.start();

        } catch (IOException ex) {
            setError(ex.getMessage());
        } catch (Throwable t) {
            setError(t.getMessage());
        } finally {
            // Runs only when the process actually started; waitFor and then join make sure every
            // line has been copied into the buffers before they are read below.
            if (p != null) {
                try {
                    p.waitFor();
                    if (errorGobbler != null) errorGobbler.join();
                    if (outputGobbler != null) outputGobbler.join();
                } catch (InterruptedException ex) {
                    setError(ex.getMessage());
                }
                p.destroy();
                this.exitValue = p.exitValue();
                // Exit codes 0 and 179 both count as success; for example, exit 1 sets success to
                // false, and errMsg is set here and then replaced below by the captured stderr
                // text.
                if ((exitValue != 0) && (exitValue != 179)) {
                    setError(consoleError);
                } else {
                    this.success = true;
                }

                if (outStream != null) {
                    try {
                        // The BufferedOutputStream may still hold bytes that never reached the
                        // ByteArrayOutputStream, so it is flushed before toString, which decodes
                        // with the platform default charset.
                        outStream.flush();
                        this.resultMsg = resultOut.toString();
                        outStream.close();
                    } catch (IOException e) {
                        setError(e.getMessage());
                    }
                }
                
                if (errStream != null) {
                    try {
                        errStream.flush();
                        this.errMsg = errOut.toString();
                        errStream.close();
                    } catch (IOException e) {
                        setError(e.getMessage());
                    }
                }
            }
        }
        return success;
    }

    /**
     * Each array element is passed as one argument, with no whitespace splitting; the buffers
     * exist before exec here, but when exec throws, p stays null and the finally block skips all
     * result handling.
     */
    public boolean executeCommand(String[] cmdArray, File workingDir) {
        Process p = null;
        String consoleError = "";

        BufferedOutputStream outStream = null;        
        BufferedOutputStream errStream = null;
        ByteArrayOutputStream resultOut = null;
        ByteArrayOutputStream errOut = null;
        StreamGobbler errorGobbler = null;
        StreamGobbler outputGobbler = null;
        try {
            resultOut = new ByteArrayOutputStream(128);
            outStream = new BufferedOutputStream(resultOut);
            errOut = new ByteArrayOutputStream(128);
            errStream = new BufferedOutputStream(errOut);
            
            p = Runtime.getRuntime().exec(cmdArray, null, workingDir);
            errorGobbler = new StreamGobbler(p.getErrorStream(),
                "ERROR", errStream);
            outputGobbler = new StreamGobbler(p
                .getInputStream(), "OUTPUT", outStream);
            errorGobbler.start();
            outputGobbler.start();

        } catch (IOException ex) {
            setError(ex.getMessage());
        } catch (Throwable t) {
            setError(t.getMessage());
        } finally {
            if (p != null) {
                try {
                    p.waitFor();
                    if (errorGobbler != null) errorGobbler.join();
                    if (outputGobbler != null) outputGobbler.join();
                } catch (InterruptedException ex) {
                    setError(ex.getMessage());
                }
                p.destroy();
                this.exitValue = p.exitValue();
                if ((exitValue != 0) && (exitValue != 179)) {
                    setError(consoleError);
                } else {
                    this.success = true;
                }

                if (outStream != null) {
                    try {
                        outStream.flush();
                        this.resultMsg = resultOut.toString();
                        outStream.close();
                    } catch (IOException e) {
                        setError(e.getMessage());
                    }
                }
                
                if (errStream != null) {
                    try {
                        errStream.flush();
                        this.errMsg = errOut.toString();
                        errStream.close();
                    } catch (IOException e) {
                        setError(e.getMessage());
                    }
                }
            }
        }
        return success;
    }

    /**
     * Returns the exit code of the latest started process, or 0 if no process has been started on
     * this instance.
     */
    public int getExitCode() {
        return exitValue;
    }

    /**
     * Copies an input stream line by line into an output stream on its own thread; println writes
     * the platform line separator, so the original line endings are not kept.
     */
    private class StreamGobbler extends Thread {
        InputStream is;
        OutputStream os;

        StreamGobbler(InputStream is, String type, OutputStream redirect) {
            this.is = is;
            this.os = redirect;
        }

        @Override
        public void run() {
            try {
                PrintWriter pw = null;
                if (os != null)
                    pw = new PrintWriter(os);

                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line = null;
                // readLine returns null only at end of stream, which comes when the child closes
                // that pipe, normally when it exits.
                while ((line = br.readLine()) != null) {
                    if (pw != null)
                        pw.println(line);
                }
                // The PrintWriter is flushed into the BufferedOutputStream here; the caller's
                // later flush then moves those bytes into the byte array.
                if (pw != null)
                    pw.flush();
            } catch (IOException ioe) {
            }
        }
    }
}
