package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

/**
 * <pre>
 * 구분자로 분리된 내용을 읽는 ContentReader
 * next() 는 주석이 아닌 다음 줄을 읽어 오고,
 * read(Class, ...) 에서는 호출될 때마다 구분자를 기준으로 데이터를 가져온다.
 * 
 * DelimiterContentReader principal[] = 
 * {
 *    new DelimiterContentReader(new File("sample.dat"),	"," ), 
 *    new DelimiterContentReader(new File("sample.dat"),	",", "utf-8" ) 
 * };
 * 
 * </pre>
 *
 */
public class DelimiterContentReader implements ContentReader {
	private static ProObjectLogger logger = ProObjectLogger.getLogger("ProObject");
	
	private String delimiter;					// delimiter 문자
	private BufferedReader reader;				// InputStream의 새로운 Reader를 얻어온다
	private StringTokenizer tokenizer;			// StringTokenizer
	private int idx = 0;
	private int pos = 0;				// delimeter를 기준으로 read() 에서 비교할 기준 위치
	private String line;				// readLine() 으로 읽은 line 단위의 데이터
	private int lineLength = 0;			// line 의 길이
	private int delimiterLength = 0;	// delimiter 의 길이
	private boolean eol = false;
	
	private String commentTag = "#";	// 첫글자가 "#"으로 시작되면 코멘트, 주석으로 판단함.
	private int prev = 0;
	
	/**
	 * 파일과 구분자를 이용하여 Reader를 생성한다.
	 */
	public DelimiterContentReader(File file, String delim) throws FileNotFoundException {
		this.reader = new BufferedReader(new FileReader(file));
		if(delim == null )
		{
			delimiter = "";
		}
		else
		{
			// "$S" in the delimiter stands for one space, so "$S" splits on a space and "$S$S"
			// splits on two spaces.
			delimiter = delim.replaceAll("\\$S", " ");	
		}
		delimiterLength = delimiter.length();
	}
	
	/**
	 * 입력된 파일과 구분자, 인코딩 문자열을 이용하여 Reader를 생성한다.
	 */
	public DelimiterContentReader(File file, String delim, String charset) throws FileNotFoundException, UnsupportedEncodingException {
		this.reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
		if(delim == null )
		{
			delimiter = "";
		}
		else
		{
			delimiter = delim.replaceAll("\\$S", " ");
		}
		delimiterLength = delimiter.length();
	}
	
	
	private boolean isNeedNextLine = true;	// prefixCheck 와 연관

	/**
	 * <pre>
	 * 다음에 읽을 Row 까지 이동하여, Row 의 시작을 알리는 역할을 한다.
	 * 구분자로 데이터를 읽는 방식이므로, 계속해서 다음 로우로 이동한다.
	 * </pre>
	 * @return 이동할 Row 가 있으면 true, 없으면 false
	 * @see com.renmeno.proobject.dataobject.util.ContentReader#next()
	 */
	@Override
	public boolean next() {
		try 
		{
		    // Only a successful prefixCheck sets this back to true. After a failed one, every
		    // next() returns true on the same line.
		    if(isNeedNextLine==false) { // prefixCheck 가 실패한 후에 next 호출되면, 다음 줄로 넘어가지 않는다.
		        return true;
		    }

			// Lines that start with the comment tag are skipped. An empty line is not skipped and
			// is returned as a row.
			do
			{
				if ((line = reader.readLine()) == null)
				{
					return false;
				}
			}
			while(line.startsWith(commentTag));
			
			// pos and eol are reset so that field reading restarts at the first character of the
			// new line.
			lineLength = line.length();
			pos = 0;
			eol = false;
			return true;
		}
		catch (IOException e) 
		{
			logger.info("failed to read", e);
			// A read error closes the reader and ends iteration as if at end of file.
			close();
			return false;
		}
	}

	/**
	 * <pre>
	 * 데이터를 읽을 Reader를 닫는다.
	 * next( ) 에서의 Exception 처리시에도 호출된다.
	 * </pre>
	 * @see com.renmeno.proobject.dataobject.util.ContentReader#close()
	 */
	@Override
	public void close() {
		if (reader != null) {
			try {
				reader.close();
				reader = null;
			} catch (IOException e) {
				logger.info("failed to close", e);
			}
		}
	}
	
	/**
	 * read(Class<T>) 호출시, delimiter 로 필드 단위의 데이터를 읽은 후 클래스 형변환한다.
	 * 
	 * @see com.renmeno.proobject.dataobject.util.ContentReader#read(java.lang.Class, java.lang.Object)
	 * 
	 */
	@Override
	public <T> T read(Class<T> cls, Object arg) {
		String val = null;
		if(eol == true)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCode(),
												ProObjectExceptionCode.DATAOBJECT_ENDLINE_EXCEPTION.getCodeName());
		}
		
		prev = pos;
		// indexOf with an empty string returns pos, so an empty delimiter is forced to -1 below
		// and the rest of the line becomes one field.
		int next = line.indexOf(delimiter, pos);
		
		if(delimiter.isEmpty())
		{
			next = -1;
		}
		
		
		// This is the last field, which is the rest of the line. If pos is already at the end, val
		// stays null.
		if(next == -1) // delimiter가 없다. 
		{
			if(pos < lineLength)
			{
				val = line.substring(pos, lineLength);
				pos = lineLength;
			}
			
		}
		else	// delimiter가 있음
		{
			// Adjacent delimiters mark an empty field, which is returned as null. For "1,,3" the
			// second read yields null.
			if(pos == next) // 연속된 구분자인 경우
			{
				pos += delimiterLength;
			}
			else
			{
				val = line.substring(pos,  next);
				pos = next + delimiterLength;
			}
		}
		
		// eol is set once the line is used up, unless the field just read ended in a delimiter at
		// the very end. For "1,2" the second read sets it and a third read throws. For "1,2," a
		// third read is still allowed and returns the empty last field.
		if((pos >= lineLength) && ((pos - next) != delimiterLength))
		{
			eol = true;
		}
		
		// val is null for an empty field. Conversion is left to ContentUtil.valueOf.
		T obj = ContentUtil.valueOf(cls, val);
		
		return (obj == null) ? null : (T)obj;
	}
	
	
	public static void main(String[] args) throws Exception
	{
		try 
		{
			String arg_delimiter = ",";
			DelimiterContentReader r = new DelimiterContentReader(new File("./src/test/resources/delimiter_sample01.txt"),	arg_delimiter);
			
			int arg_eol = 5;
			
			int idx = 0;
			
			while (r.next()) 
			{
				idx++;
				
				System.out.print("Read : " + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				
				System.out.println("");
				
				// On the fifth row this reads an eleventh field. On a line of ten fields eol is
				// already set, so this throws and the catch prints the trace.
				if(idx==arg_eol)
				{
					System.out.print(arg_delimiter + r.read(Integer.class, Integer.valueOf(0)));
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Compares the start of the current line with src and, on a match, drops that prefix so later
	 * reads begin after it. src must not be longer than the line, or substring throws. pos is not
	 * reset here.
	 */
	public boolean prefixCheck(String src) {
		String dest;
		boolean result=false;
		dest = line.substring(0,src.length());
		result = src.equals(dest);
		if(result) {
		    line = line.substring(src.length());
		    lineLength = line.length();
		}
		// This decides whether the next call to next() advances. A false result keeps this line so
		// another prefix can be tried.
		isNeedNextLine = result;
		return result;
	}
}
