/*
 * Converts between XML and JAXB-bound objects. The unmarshal overloads read a String, byte array,
 * InputStream or File, and the marshal overloads write an object as indented XML to a byte array
 * or a FileOutputStream. Each of these has a WithContextPath twin that takes the JAXB context path
 * explicitly; the plain forms use the path from PkgResource.getModelName(). Every call builds a
 * new JAXBContext and a new Marshaller or Unmarshaller, so calls share no state. Every input is
 * parsed through _secureSource. Failures are logged and rethrown as a plain Exception whose
 * message has a class and method prefix, and each call is timed at trace level.
 */
package com.renmeno.proobject.commonbo.tool;

import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.PkgResource;
import com.renmeno.proobject.model.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

/**
 * <pre>
 * class XMLObject : get Unmarshaller,marshaller from jaxb and  Conver : Object to XML String
 * </pre>
 */
public class XMLObject extends com.renmeno.proobject.model.ObjectFactory {

	/**
	 * Classes are loaded through the ObjectFactory class loader rather than the thread context
	 * loader, so the model package must be visible where that factory class was loaded.
	 */
	public static JAXBContext getJAXBContext() throws Exception {
		return JAXBContext.newInstance( PkgResource.getModelName(), 
				com.renmeno.proobject.model.ObjectFactory.class.getClassLoader());
	}
	
	/**
	 * In JAXB, contextPath is a colon-separated list of package names, each holding an
	 * ObjectFactory or jaxb.index. The same loader is used, so every listed package must be
	 * reachable from it.
	 */
	public static JAXBContext getJAXBContext(String contextPath) throws Exception {
		 return JAXBContext.newInstance( contextPath, 
				 com.renmeno.proobject.model.ObjectFactory.class.getClassLoader());
	}
	
	/**
	 * A new Marshaller comes from a newly built context on every call. Properties set by one
	 * caller therefore never leak into another's output.
	 */
	private static Marshaller _createMarshaller() throws Exception {
	    	// JAXB context 생성 
			return getJAXBContext().createMarshaller();
	}
	private static Marshaller _createMarshaller(String contextPath) throws Exception {
	    	// JAXB context 생성 
			return getJAXBContext(contextPath).createMarshaller();
	}
	
	/**
	 * Same as the marshaller helper: nothing is cached, so each parse pays for building the
	 * context.
	 */
	private static Unmarshaller _createUnmarshaller() throws Exception {
		// JAXB context 생성
		return getJAXBContext().createUnmarshaller();

	}
	private static Unmarshaller _createUnmarshaller(String contextPath) throws Exception {
		// JAXB context 생성
		return getJAXBContext(contextPath).createUnmarshaller();

	}
	
	// namespace-aware source whose parser does not resolve external entities or DTDs
	private static SAXSource _secureSource(InputSource inputSource) throws Exception {
		// A new factory and parser are created per call, using the platform's default SAX
		// implementation.
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// JAXB matches elements by namespace URI plus local name. A reader that is not
		// namespace-aware would leave qualified elements unmatched.
		parserFactory.setNamespaceAware(true);
		// If the installed parser does not recognize a feature, setFeature throws. That exception
		// reaches the calling method's catch and is rethrown with its prefix.
		parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name is understood by Xerces-based parsers, including the one bundled with
		// the JDK. Turning it off stops a DOCTYPE's external DTD from being fetched.
		parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// Handing JAXB a ready reader makes it parse with these settings instead of creating its
		// own parser.
		return new SAXSource(parserFactory.newSAXParser().getXMLReader(), inputSource);
	}
	
	/**
	 * The text is encoded with the encoding argument, and the parser then decodes the bytes again
	 * from the XML declaration or byte-order detection. The argument should therefore match any
	 * encoding the declaration names; otherwise non-ASCII characters are decoded differently from
	 * how they were written.
	 */
	public static Object unmarshal(String fileContents, String encoding) throws Exception {
		
		Object unmarshalObject;
		
		// The start time is read in finally, so elapsed time is logged on failure as well as on
		// success.
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller();
			// An unknown encoding name makes getBytes throw, which is caught below. A null
			// fileContents gives a NullPointerException whose message is null, so the caller sees
			// "[XMLObject] unmarshal null".
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(
					fileContents.getBytes(encoding)))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshal " + e.getMessage());
			}
			// The rethrown Exception carries only the message text, with no cause attached. This
			// printed trace is the only place the original exception type and stack appear.
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshal " + e.getMessage());
		}finally {
			// The measured time includes building the JAXBContext, not just parsing.
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshal (" + (laptime - startTime)
						+ "ms)");
			}
		}
		// Whatever the unmarshaller returns is passed through. In JAXB this is a JAXBElement
		// wrapper when the root element maps to a type without @XmlRootElement.
		return unmarshalObject;
	}
	
	
	/**
	 * Identical to the two-argument unmarshal, except the context comes from contextPath. This
	 * lets documents bound to packages outside the default model be read.
	 */
	public static Object unmarshalWithContextPath(String contextPath, 
			String fileContents, String encoding) throws Exception {
		Object unmarshalObject;
		
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller(contextPath);
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(
					fileContents.getBytes(encoding)))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshalWithContextPath " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshalWithContextPath " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshalWithContextPath (" + (laptime - startTime)
						+ "ms)");
			}
		}
		return unmarshalObject;
	}


	/**
	 * The text is always encoded as UTF-8. A declaration naming a different encoding makes the
	 * parser decode these UTF-8 bytes by that other encoding.
	 */
	public static Object unmarshal(String fileContents) throws Exception {
		Object unmarshalObject;
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller();
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(
					fileContents.getBytes("UTF-8")))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshal " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshal " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshal (" + (laptime - startTime)
						+ "ms)");
			}
		}
		return unmarshalObject;
	}


	/**
	 * Combines the fixed UTF-8 encoding of the String overload with a caller-chosen context path.
	 */
	public static Object unmarshalWithContextPath(String contextPath, String fileContents) throws Exception {
		
		Object unmarshalObject;
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller(contextPath);
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(
					fileContents.getBytes("UTF-8")))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshalWithContextPath " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshalWithContextPath " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshalWithContextPath (" + (laptime - startTime)
						+ "ms)");
			}
		}
		return unmarshalObject;
	}

	/**
	 * The bytes reach the parser unchanged, so their encoding comes from the document itself. With
	 * neither a declaration nor a byte-order mark, XML defaults to UTF-8.
	 */
	public static Object unmarshal(byte[] fileContents) throws Exception {
		Object unmarshalObject;
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller();
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(fileContents))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshal " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshal " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshal (" + (laptime - startTime)
						+ "ms)");
			}
		}
		return unmarshalObject;
	}
	
	/**
	 * Raw-byte variant with an explicit context path; the encoding rules are the same as for the
	 * byte-array unmarshal.
	 */
	public static Object unmarshalWithContextPath(String contextPath, byte[] fileContents) throws Exception {
		Object unmarshalObject;
		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			Unmarshaller unmarshaller = _createUnmarshaller(contextPath);
			unmarshalObject = unmarshaller.unmarshal(_secureSource(new InputSource(new ByteArrayInputStream(fileContents))));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshalWithContextPath " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshalWithContextPath " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshalWithContextPath (" + (laptime - startTime)
						+ "ms)");
			}
		}
		return unmarshalObject;
	}


	/**
	 * The stream is not closed here; the caller opened it and must close it, whether the parse
	 * succeeds or fails.
	 */
	public static Object unmarshal(InputStream fileInputStream)
			throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			return _createUnmarshaller().unmarshal(_secureSource(new InputSource(fileInputStream)));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshal " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshal " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshal (" + (laptime - startTime)
						+ "ms)");
			}
		}
	}
	
	
	/**
	 * Stream variant with an explicit context path; the caller still owns and closes the stream.
	 */
	public static Object unmarshalWithContextPath(String contextPath, InputStream fileInputStream)
			throws Exception {

		long startTime = System.currentTimeMillis();
		try {
			// JAXB context 생성
			return _createUnmarshaller(contextPath).unmarshal(_secureSource(new InputSource(fileInputStream)));
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] unmarshalWithContextPath " + e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] unmarshalWithContextPath " + e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis();
				Logger.trace("[XMLObject] unmarshalWithContextPath (" + (laptime - startTime)
						+ "ms)");
			}
		}
	}

	/**
	 * The file's URI is passed as the system identifier, so the parser opens the file itself. For
	 * example, /data/a.xml becomes file:/data/a.xml. A missing file surfaces as the wrapped
	 * exception.
	 */
	public static Object unmarshal(File fileContents) throws Exception {
      
      long startTime = System.currentTimeMillis() ;
      try {
          // JAXB context 생성 
          return _createUnmarshaller().unmarshal(_secureSource(new InputSource(fileContents.toURI().toString())));
      } catch (Exception e) {
      	if (Logger.isError()) {
    		Logger.error("[XMLObject] unmarshal "+ e.getMessage());
    	}
    	e.printStackTrace();
      	throw new Exception("[XMLObject] unmarshal "+ e.getMessage());
      }finally {
    	if (Logger.isTrace()) {
    		long laptime = System.currentTimeMillis() ;
    		Logger.trace("[XMLObject] unmarshal ("+(laptime-startTime)+"ms)");
    	}
      }
   }
	
	/**
	 * Same as the File overload, with the classes resolved from contextPath.
	 */
	public static Object unmarshalWithContextPath(String contextPath,File fileContents) throws Exception {
		
		long startTime = System.currentTimeMillis() ;
		try {
	    	// JAXB context 생성 
			return _createUnmarshaller(contextPath).unmarshal(_secureSource(new InputSource(fileContents.toURI().toString())));
	    } catch (Exception e) {
	    	if (Logger.isError()) {
	    		Logger.error("[XMLObject] unmarshalWithContextPath "+ e.getMessage());
	    	}
	    	e.printStackTrace();
	    	throw new Exception("[XMLObject] unmarshalWithContextPath "+ e.getMessage());
	    }finally {
	    	if (Logger.isTrace()) {
	    		long laptime = System.currentTimeMillis() ;
	    		Logger.trace("[XMLObject] unmarshalWithContextPath ("+(laptime-startTime)+"ms)");
	    	}
	    }
	}
	
	/**
	 * The encoding names both the charset of the returned bytes and the value written into the XML
	 * declaration, so the result describes itself correctly. An unsupported name ends up as the
	 * wrapped exception.
	 */
	public static byte[] marshal(Object contents,String encoding) throws Exception {
		
		long startTime = System.currentTimeMillis() ;
		try {
            // The whole document is built in memory before being returned as one array.
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            Marshaller marshaller = _createMarshaller();
            // Formatted output adds line breaks and indentation, so the bytes differ from compact
            // XML of the same content.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,encoding);
            // In JAXB, contents must be an instance of a root-element class or a JAXBElement;
            // anything else makes marshal throw.
            marshaller.marshal(contents, resultStream);
            return resultStream.toByteArray();
        } catch (Exception e) {
        	if (Logger.isError()) {
        		Logger.error("[XMLObject] marshal "+ e.getMessage());
        	}
        	e.printStackTrace();
        	throw new Exception("[XMLObject] marshal "+ e.getMessage());
        }finally {
        	if (Logger.isTrace()) {
        		long laptime = System.currentTimeMillis() ;
        		Logger.trace("[XMLObject] unmarshal ("+(laptime-startTime)+"ms)");
        	}
        }
	}
	/**
	 * Like marshal(Object, String), but the context is built from contextPath.
	 */
	public static byte[] marshalWithContextPath(String contextPath, Object contents,String encoding) throws Exception {
		
		long startTime = System.currentTimeMillis() ;
		try {
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            Marshaller marshaller = _createMarshaller(contextPath);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,encoding);
            marshaller.marshal(contents, resultStream);
            return resultStream.toByteArray();
		} catch (Exception e) {
			if (Logger.isError()) {
				Logger.error("[XMLObject] marshalWithContextPath "+ e.getMessage());
			}
			e.printStackTrace();
			throw new Exception("[XMLObject] marshalWithContextPath "+ e.getMessage());
		}finally {
			if (Logger.isTrace()) {
				long laptime = System.currentTimeMillis() ;
				Logger.trace("[XMLObject] marshalWithContextPath ("+(laptime-startTime)+"ms)");
			}
		}
	}

    /**
     * The output encoding is fixed to UTF-8, and the declaration states UTF-8 to match.
     */
    public static byte[] marshal(Object contents) throws Exception {
       
          long startTime = System.currentTimeMillis() ;
          try {
              ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
              Marshaller marshaller = _createMarshaller();
              marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
              marshaller.setProperty(Marshaller.JAXB_ENCODING,"UTF-8");
              marshaller.marshal(contents, resultStream);
              return resultStream.toByteArray();
          } catch (Exception e) {
        	  if (Logger.isError()) {
        		  Logger.error("[XMLObject] marshal "+ e.getMessage());
        	  }
        	  e.printStackTrace();
        	  throw new Exception("[XMLObject] marshal "+ e.getMessage());
          }finally {
        	  if (Logger.isTrace()) {
        		  long laptime = System.currentTimeMillis() ;
        		  Logger.trace("[XMLObject] marshal ("+(laptime-startTime)+"ms)");
        	  }
          }
	}
    
    /**
     * UTF-8 output through a context built from contextPath.
     */
    public static byte[] marshalWithContextPath(String contextPath, Object contents) throws Exception {
        
        long startTime = System.currentTimeMillis() ;
        try {
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            Marshaller marshaller = _createMarshaller(contextPath);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,"UTF-8");
            marshaller.marshal(contents, resultStream);
            return resultStream.toByteArray();
        } catch (Exception e) {
            if (Logger.isError()) {
                Logger.error("[XMLObject] marshalWithContextPath "+ e.getMessage());
            }
            e.printStackTrace();
            throw new Exception("[XMLObject] marshalWithContextPath "+ e.getMessage());
        }finally {
            if (Logger.isTrace()) {
                long laptime = System.currentTimeMillis() ;
                Logger.trace("[XMLObject] marshalWithContextPath ("+(laptime-startTime)+"ms)");
            }
        }
    }
    
    /**
     * Writes straight into the caller's stream, which is not closed here. If marshalling fails
     * partway, some output may already have been written.
     */
    public static void marshal(Object contents,FileOutputStream fileOutStream) throws Exception {
        
        long startTime = System.currentTimeMillis() ;
        try {
            Marshaller marshaller = _createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,"UTF-8");
            marshaller.marshal(contents, fileOutStream);
        } catch (Exception e) {
            if (Logger.isDebug()) {
        		Logger.error("[XMLObject] marshal "+e.getMessage());
        	}
            e.printStackTrace();
            throw new Exception("[XMLObject] marshal "+e.getMessage());
        }finally {
        	if (Logger.isTrace()) {
        		long laptime = System.currentTimeMillis() ;
        		Logger.trace("[XMLObject] unmarshal ("+(laptime-startTime)+"ms)");
        	}
        }   
     }
    /**
     * Stream-writing variant with an explicit context path; the caller still closes the stream.
     */
    public static void marshalWithContextPath(String contextPath, Object contents,FileOutputStream fileOutStream) throws Exception {
        
        long startTime = System.currentTimeMillis() ;
        try {
            Marshaller marshaller = _createMarshaller(contextPath);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,"UTF-8");
            marshaller.marshal(contents, fileOutStream);
        } catch (Exception e) {
            if (Logger.isDebug()) {
                Logger.error("[XMLObject] marshalWithContextPath "+e.getMessage());
            }
            e.printStackTrace();
            throw new Exception("[XMLObject] marshalWithContextPath "+e.getMessage());
        }finally {
            if (Logger.isTrace()) {
                long laptime = System.currentTimeMillis() ;
                Logger.trace("[XMLObject] marshalWithContextPath ("+(laptime-startTime)+"ms)");
            }
        }   
     }
    
    /**
     * Unlike the rest, this is an instance method. The class loader resolves the name from the
     * classpath root, so the path takes no leading slash. A missing resource makes
     * getResourceAsStream return null, and the wrapper still gets built, so the failure appears
     * only as a NullPointerException on the first read.
     */
    public DataInputStream getInputStream(String fileNameWithPath) {
 		return new DataInputStream( 
 			this.getClass().getClassLoader().getResourceAsStream(fileNameWithPath) );
 	}
}
