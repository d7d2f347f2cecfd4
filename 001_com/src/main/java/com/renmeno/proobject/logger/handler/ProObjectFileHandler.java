/*
 * Writes records to a file and leaves rotation and cleanup to a FileRotator built from the
 * constructor arguments. initialize derives a numbered rotation pattern from the path, creates the
 * file, may rotate it at once, prunes old files and opens the file for appending.
 * makeLoggingAvailable asks the rotator whether a record needs a new file and swaps the stream if
 * so. write feeds the byte counts back to the rotator, and an optional PropertiesHandler can
 * reapply settings before each rotation check.
 */
package com.renmeno.proobject.logger.handler;

import com.renmeno.proobject.logger.formatter.ProObjectLogFormatter;
import com.renmeno.proobject.logger.rotator.FileRotator;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.logging.ErrorManager;
import java.util.logging.LogRecord;

public class ProObjectFileHandler extends ProObjectStreamHandler {
    private String          pattern;
    private File            file;
    private String          fileName;
    private FileRotator     rotator;
    private int             interval;
    private int             limit;
    private int             deletePeriod;
    private String          fileNameFormat;
    private String          shellBeforeLog;
    private String          shellAfterLog;
    /**
     * True only during the close that rotate performs before it opens the next file.
     */
    private boolean         closeOnlyFile = false;
    /**
     * Once set by enableSynchronization, size updates and rotation checks run under this handler's
     * monitor.
     */
    private boolean         needSynchronization = false;
    private PropertiesHandler   propertiesHandler = null;

    public ProObjectFileHandler( String fileNamePattern, IntervalType rotationType, int interval ) {
        initialize( fileNamePattern, rotationType, interval, Integer.MAX_VALUE, IntervalType.NONE, -1, null, null, null );
    }

    public ProObjectFileHandler( String fileNamePattern, IntervalType rotationType, int interval, int limit ) {
        initialize( fileNamePattern, rotationType, interval, limit, IntervalType.NONE, -1, null, null, null );
    }

    public ProObjectFileHandler( String fileNamePattern, int limit ) {
        initialize( fileNamePattern, IntervalType.NONE, -1, limit, IntervalType.NONE, -1, null, null, null );
    }

    public ProObjectFileHandler( String fileNamePattern ) {
        initialize( fileNamePattern, IntervalType.NONE, -1, -1, IntervalType.NONE, -1, null, null, null );
    }

    public ProObjectFileHandler( String fileNamePattern, IntervalType rotationType, int interval, int limit, IntervalType deletePeriodType, int deletePeriod, String format, String shellBeforeLog, String shellAfterLog ) {
        initialize( fileNamePattern, rotationType, interval, limit, deletePeriodType, deletePeriod, format, shellBeforeLog, shellAfterLog );
    }

    protected void initialize( String fileNamePattern, IntervalType intervalType, int interval, int limit, IntervalType deletePeriodType, int deletePeriod, String format, String shellBeforeLog, String shellAfterLog ) {
        pattern = fileNamePattern;
        // On a "/" system, "/logs/app.log" gives fileName "app.log", filePattern "app_%d{1}.log"
        // and rotationDir "/logs"; with no separator, the whole path is the name and rotationDir
        // is empty.
        int fileNameIndex = pattern.lastIndexOf( File.separator );
        fileName = pattern.substring( fileNameIndex + 1 );
        if( fileNameIndex < 0 ) fileNameIndex = 0;

        int index = fileName.lastIndexOf( "." );
        // A name without an extension gets the counter at its end, so "app" becomes "app_%d{1}".
        if( index < 0 ) index = fileName.length();

        String filePattern = new StringBuilder( fileName.substring( 0, index ) )
                                    .append( "_%d{" )
                                    .append( 1 )
                                    .append( "}" )
                                    .append( fileName.substring( index )).toString();
        String rotationDir = pattern.substring( 0, fileNameIndex );
        pattern = filePattern;
        this.interval = interval;
        // limit is given in kilobytes; the rotator gets the byte value too
        this.limit = limit = ( limit > 0 ) ? (limit*1024) : limit;
        // Non-positive limits stay as given, so -1 stays -1 while 10 becomes 10240. From here on,
        // fileName holds the full path as passed in and pattern holds the rotation pattern.
        this.fileName = fileNamePattern;
        this.deletePeriod = deletePeriod;
        this.fileNameFormat = format;
        this.shellBeforeLog = shellBeforeLog;
        this.shellAfterLog = shellAfterLog;

        setFormatter( new ProObjectLogFormatter() );

        rotator = new FileRotator()
        .pattern( filePattern )
        .rotationDir( rotationDir )
        .intervalType( intervalType )
        .interval( interval )
        .limit( limit )
        .deletePeriodType( deletePeriodType )
        .deletePeriod( deletePeriod )
        .fileNameFormat( format )
        .shellBeforeLog( shellBeforeLog )
        .shellAfterLog( shellAfterLog );

        try {
            file = new File( fileNamePattern );
            // A missing file is created together with its parent directories before the rotator
            // receives it.
            if( !file.exists() ) {
                if( file.getParentFile() != null ) file.getParentFile().mkdirs();
                if( !file.createNewFile() ) throw new IOException( "Failed to create log file - " + file.getAbsolutePath() );
            }

            rotator.setFile( file );

            long logRecordTime = Calendar.getInstance().getTimeInMillis();
            // Checked with message length 0, so a file left from an earlier run is rotated before
            // the first write if the rotator finds it already due.
            if( rotator.isNeedRotation( Calendar.getInstance().getTimeInMillis(), 0 ) ) file = rotator.rotate( logRecordTime );

            rotator.deleteByPeriod( logRecordTime );

            FileOutputStream stream = new FileOutputStream( file, true );
            setOutputStream( stream );

        } catch( Exception e ) {
            // A failure in creating, rotating or opening the file is reported as OPEN_FAILURE and
            // rethrown unchecked, so construction fails.
            reportError( null, e, ErrorManager.OPEN_FAILURE );
            throw new RuntimeException( e );
        }
    }

    public void enableSynchronization( ) {
        needSynchronization = true;
    }

    @Override
    public void write( String msg, LogRecord record ) throws IOException {
        super.write( msg, record );
        // Counted in bytes of the handler's encoding, which can differ from the character length
        // used in the rotation check.
        byte[] bytes = msg.getBytes( getEncoding() );
        if( needSynchronization ) {
            synchronized( this ) {
                rotator.increaseFileSize( bytes.length );
            }
        } else {
            rotator.increaseFileSize( bytes.length );
        }
    }

    @Override
    protected void makeLoggingAvailable( LogRecord record ) throws Exception {
        long logRecordTime = record.getMillis();
        // The rotation check sees the raw message's character count, 0 for a null message, and not
        // the byte size of the formatted line.
        long msgLength = ( record.getMessage() == null ) ? 0 : record.getMessage().length();

        if( needSynchronization ) {
            synchronized( this ) {
                rotate( logRecordTime, msgLength );
            }
        } else {
            rotate( logRecordTime, msgLength );
        }
    }

    private void rotate( long recordTime, long msgLength ) throws Exception {

        // The callback may reconfigure this handler or install another PropertiesHandler through
        // setPropertiesHandler; in that case the next rotation time is recomputed from the file's
        // last modification time.
        if( propertiesHandler != null ) {
            PropertiesHandler preHandler = propertiesHandler;
            propertiesHandler.setProperties( this );
            if( preHandler != propertiesHandler ) rotator.updateNextRotationTime( file.lastModified() );
        }

        if( rotator.isNeedRotation( recordTime, msgLength ) ) {
            // isCloseOnlyFile reports true only around this close; the new stream then appends to
            // the file the rotator returns.
            closeOnlyFile = true;
            close();
            closeOnlyFile = false;

            file = rotator.rotate( recordTime );

            FileOutputStream stream = new FileOutputStream( file, true );
            setOutputStream( stream );
        }
    }

    public PropertiesHandler getPropertiesHandler() {
        return propertiesHandler;
    }

    public void setPropertiesHandler(PropertiesHandler propertiesHandler) throws Exception {
        if( this.propertiesHandler != propertiesHandler ) {
            // A newly installed handler is applied at once and the rotation time is rebased on the
            // current file; setting the same instance again only reassigns the field.
            propertiesHandler.setProperties( this );
            rotator.updateNextRotationTime( this.file.lastModified() );
        }
        this.propertiesHandler = propertiesHandler;
    }

    public void setInterval( int interval ) {
        this.interval = interval;
    }

    /**
     * Stores the value as given, without the kilobyte conversion, and leaves the rotator
     * untouched; the other setters likewise only update fields.
     */
    public void setLimit( int limit ) {
        this.limit = limit;
    }

    public void setDeletePeriod( int period ) {
        this.deletePeriod = period;
    }

    public void setFileNameFormat(String fileNameFormat) {
        this.fileNameFormat = fileNameFormat;
    }

    public void setShellBeforeLog(String shellBeforeLog) {
        this.shellBeforeLog = shellBeforeLog;
    }


    public int getInterval() {
        return interval;
    }

    public int getLimit() {
        return limit;
    }

    public int getDeletePeriod() {
        return deletePeriod;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * getPattern and getFilePattern both return the derived rotation pattern, such as
     * "app_%d{1}.log", while getFileName returns the full path.
     */
    public String getPattern() {
        return pattern;
    }

    public String getFilePattern() {
        return pattern;
    }

    public String getFileNameFormat() {
        return fileNameFormat;
    }

    public String getShellBeforeLog() {
        return shellBeforeLog;
    }

    public String getShellAfterLog() {
        return shellAfterLog;
    }

    protected boolean isCloseOnlyFile() {
        return this.closeOnlyFile;
    }

    protected File getFile( ) {
        return file;
    }

    public FileRotator getRotator( ) {
        return rotator;
    }

    /**
     * Callback run when it is installed and before each rotation check, so it can push settings
     * into the handler.
     */
    public static interface PropertiesHandler {
        public void setProperties( ProObjectFileHandler handler ) throws Exception;
    }
}
