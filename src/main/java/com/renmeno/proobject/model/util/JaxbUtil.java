/*
 * Converts the model and metadata types between XML and Java objects through one JAXBContext,
 * which a static initializer builds once from a colon-separated package path. Each unmarshal
 * method gets that shared context from getProobjectJAXBContext, creates a fresh Unmarshaller,
 * reads a File or InputStream and unwraps the JAXBElement that the root comes back as. Most
 * marshal methods wrap the model with its package's generated ObjectFactory to give it a root
 * element, set formatted UTF-8 output and often the shared namespace prefix mapper, then write to
 * a String, a byte array or a File. Unmarshal failures reach the caller as exceptions. Marshal
 * failures are caught inside: String and byte variants return null, and File variants print the
 * stack trace and return normally.
 */
package com.renmeno.proobject.model.util;

import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ObjectFactory;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.aspectj.AspectjType;
import com.renmeno.proobject.model.autoservice.serviceobject.automatic.AutoServiceObjectType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobject.DataObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.validator.ValidatorType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Marshalling/Unmarshalling - xml 파일 처리 유틸리티 클래스
 */
public class JaxbUtil {
    /**
     * JAXBContext.newInstance reads this colon-separated list and loads each package's
     * ObjectFactory or jaxb.index to learn its classes. A root element from a package that is not
     * listed is not recognised by any method here, so a new model package must be appended before
     * its documents can be read or written.
     */
    private final static String PROOBJECT_JAXB_CONTEXT_PATH = "com.renmeno.proobject.model:com.renmeno.proobject.meta.application:com.renmeno.proobject.meta.servicegroup:"
                            + "com.renmeno.proobject.model.queryobject:com.renmeno.proobject.model.dataobject:com.renmeno.proobject.model.dto:"
                            + "com.renmeno.proobject.model.dto.validator:com.renmeno.proobject.model.dataobjectfactory:com.renmeno.proobject.model.jobobject:"
                            + "com.renmeno.proobject.model.serviceobject:com.renmeno.proobject.model.bizobject:com.renmeno.proobject.model.taskobject:"
                            + "com.renmeno.proobject.resource.flow:com.renmeno.proobject.model.contents:com.renmeno.proobject.model.autoservice.serviceobject.automatic:"
                            + "com.renmeno.proobject.model.aspectj"
                            ;
    /**
     * One instance is handed to every marshaller that sets the namespacePrefixMapper property. The
     * application and service-group marshal methods never set that property, so the JAXB runtime
     * chooses the namespace prefixes in their output.
     */
    private static ProobjectNamespacePrefixMapper nsMapper = new ProobjectNamespacePrefixMapper();

    /**
     * Written only by the static initializer and only read afterwards, so all callers and threads
     * share it. JAXBContext is thread-safe, but the Marshaller and Unmarshaller objects it creates
     * are not, which is why every method creates its own instead of caching one.
     */
    private static JAXBContext proObjectContext;

    static {
        try {
            // The class loader that loaded JaxbUtil resolves the listed packages, so they must be
            // visible from wherever this class lives, whatever the calling thread's context class
            // loader is.
            proObjectContext = JAXBContext.newInstance(PROOBJECT_JAXB_CONTEXT_PATH, JaxbUtil.class.getClassLoader());
        } catch (JAXBException e) {
            // The exception is printed and not rethrown, so class initialisation still completes
            // and proObjectContext stays null. Later calls then hit a NullPointerException at
            // createUnmarshaller or createMarshaller: unmarshal methods pass it to the caller, and
            // marshal methods catch it like any other failure.
            e.printStackTrace();
        }
    }

    /**
     * Reads a document whose root may be any element known to the context and returns it as the
     * common ProObjectResource type. The caller is not tied to one model kind, but the value must
     * actually be a ProObjectResource subtype.
     */
    public static ProObjectResource unmarshalObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // The cast holds only when the unmarshaller returns a JAXBElement, which is what JAXB
        // produces for roots declared through an ObjectFactory method. Because of erasure the
        // generic part is not checked here, so a value of the wrong type fails with
        // ClassCastException at the return below.
        JAXBElement<ProObjectResource> element = (JAXBElement<ProObjectResource>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }
    /**
     * Same path as the stream overload, except the unmarshaller opens the file itself. Passing
     * null makes unmarshal throw IllegalArgumentException before any parsing.
     */
    public static ProObjectResource unmarshalObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<ProObjectResource> element = (JAXBElement<ProObjectResource>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Application 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return Application 메타 정보
     * @throws Exception
     */
    public static ApplicationMeta unmarshalApplicationMeta(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<ApplicationMeta> element = (JAXBElement<ApplicationMeta>) context.createUnmarshaller().unmarshal(file);
        // If the file holds another known root, for example a service-group document, the
        // JAXBElement cast above still passes. The implicit cast to ApplicationMeta on this return
        // then throws ClassCastException, so the file's real content kind matters, not only that
        // it parses.
        return element.getValue();
    }

    /**
     * Application 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return Application 메타 정보
     * @throws Exception
     */
    public static ApplicationMeta unmarshalApplicationMeta(InputStream is) throws Exception {
        // No Schema is set on the new unmarshaller, so the stream is bound to ApplicationMeta
        // without first being checked against an XML schema. Every unmarshal method here behaves
        // the same way.
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<ApplicationMeta> element = (JAXBElement<ApplicationMeta>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * ServiceGroup 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return ServiceGroup 메타 정보
     * @throws Exception
     */
    public static ServiceGroupMeta unmarshalServiceGroupMeta(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads a document whose root is declared in the servicegroup package's ObjectFactory. The
        // result has the same shape that marshalServiceGroupMeta writes, so a saved service group
        // can be read back with this method.
        JAXBElement<ServiceGroupMeta> element = (JAXBElement<ServiceGroupMeta>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }
    /**
     * ServiceGroup 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return ServiceGroup 메타 정보
     * @throws Exception
     */
    public static ServiceGroupMeta unmarshalServiceGroupMeta(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // A null stream makes unmarshal throw IllegalArgumentException. Malformed XML or an
        // unknown root element surfaces as a JAXBException, which propagates because these methods
        // catch nothing.
        JAXBElement<ServiceGroupMeta> element = (JAXBElement<ServiceGroupMeta>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * DataObject 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return DataObject 메타 정보
     * @throws Exception
     */
    public static DataObjectType unmarshalDataObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // The DataObject XML written by marshalDataObject carries prefixes chosen by the shared
        // mapper. Reading does not depend on those prefixes, because JAXB matches elements by
        // namespace URI and local name.
        JAXBElement<DataObjectType> element = (JAXBElement<DataObjectType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * DataObject 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return DataObject 메타 정보
     * @throws Exception
     */
    public static DataObjectType unmarshalDataObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream counterpart of the DataObject reader. It shares the same cast rules: a document
        // of another model type fails at the return with ClassCastException, not at parsing.
        JAXBElement<DataObjectType> element = (JAXBElement<DataObjectType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Validator 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return Validator 메타 정보
     * @throws Exception
     */
    public static ValidatorType unmarshalDataObjectValidator(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads the validator element of the dto.validator package, which
        // marshalDataObjectValidator writes. The method name speaks of DataObject, but the
        // returned type comes from the dto.validator package.
        JAXBElement<ValidatorType> element = (JAXBElement<ValidatorType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Validator 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return Validator 메타 정보
     * @throws Exception
     */
    public static ValidatorType unmarshalDataObjectValidator(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant for ValidatorType. Each call builds a fresh Unmarshaller from the shared
        // context, so no settings carry over from earlier calls.
        JAXBElement<ValidatorType> element = (JAXBElement<ValidatorType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Datafactory 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return Datafactory 메타 정보
     * @throws Exception
     */
    public static DataObjectfactoryType unmarshalDataObjectFactory(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads the root produced by the dataobjectfactory ObjectFactory. This is the same element
        // that both marshalDataObjectFactory(model, file) and the
        // marshalDataObject(DataObjectfactoryType, File) overload write.
        JAXBElement<DataObjectfactoryType> element = (JAXBElement<DataObjectfactoryType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Datafactory 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return Datafactory 메타 정보
     * @throws Exception
     */
    public static DataObjectfactoryType unmarshalDataObjectFactory(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant. Apart from the element type, its steps are identical to the File
        // overload above.
        JAXBElement<DataObjectfactoryType> element = (JAXBElement<DataObjectfactoryType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * DTO 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return DTO 메타 정보
     * @throws Exception
     */
    public static DtoType unmarshalDto(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // DtoType is read only from a File here, and marshalDto writes only to a File. Stream or
        // String round trips for DTOs have to go through another method, such as unmarshalObject.
        JAXBElement<DtoType> element = (JAXBElement<DtoType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * QueryObject 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return QueryObject 메타 정보
     * @throws Exception
     */
    public static QueryObjectType unmarshalQueryObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads the root of the queryobject package. The File and String outputs of
        // marshalQueryObject both parse back through this method or its stream overload.
        JAXBElement<QueryObjectType> element = (JAXBElement<QueryObjectType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * QueryObject 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return QueryObject 메타 정보
     * @throws Exception
     */
    public static QueryObjectType unmarshalQueryObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant for QueryObjectType, with the same unwrap-and-cast sequence as every
        // other reader.
        JAXBElement<QueryObjectType> element = (JAXBElement<QueryObjectType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Service 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return Service 메타 정보
     * @throws Exception
     */
    public static ServiceObjectType unmarshalServiceObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads the serviceobject root. A document of another model kind that the context also
        // knows parses without error and then fails at the return with ClassCastException.
        JAXBElement<ServiceObjectType> element = (JAXBElement<ServiceObjectType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Service 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return Service 메타 정보
     * @throws Exception
     */
    public static ServiceObjectType unmarshalServiceObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant for ServiceObjectType.
        JAXBElement<ServiceObjectType> element = (JAXBElement<ServiceObjectType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * AutoServiceObject 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return AutoServiceObject 메타 정보
     * @throws Exception
     */
    public static AutoServiceObjectType unmarshalAuto(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Expects the unmarshaller to return a JAXBElement for the auto service root, just as
        // every other reader here does.
        JAXBElement<AutoServiceObjectType> element = (JAXBElement<AutoServiceObjectType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * AutoServiceObject 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return AutoServiceObject 메타 정보
     * @throws Exception
     */
    public static AutoServiceObjectType unmarshalAuto(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant for AutoServiceObjectType. A null stream makes unmarshal throw
        // IllegalArgumentException.
        JAXBElement<AutoServiceObjectType> element = (JAXBElement<AutoServiceObjectType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Biz 메타 정보를 File 형태의 xml 데이터로 부터 구축
     * @param file
     * @return Biz 메타 정보
     * @throws Exception
     */
    public static BizObjectType unmarshalBizObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Reads the bizobject root that marshalBizObject writes through the bizobject
        // ObjectFactory.
        JAXBElement<BizObjectType> element = (JAXBElement<BizObjectType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Biz 메타 정보를 Stream 형태의 xml 데이터로 부터 구축
     * @param is
     * @return Biz 메타 정보
     * @throws Exception
     */
    public static BizObjectType unmarshalBizObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        // Stream variant for BizObjectType.
        JAXBElement<BizObjectType> element = (JAXBElement<BizObjectType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Reads the aspectj package's root. This class offers no marshal method for AspectjType, so
     * these two overloads are the only aspectj operations here.
     */
    public static AspectjType unmarshalAspectj(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<AspectjType> element = (JAXBElement<AspectjType>) context.createUnmarshaller().unmarshal(file);
        return element.getValue();
    }

    /**
     * Stream counterpart of the aspectj reader, with the same cast rules.
     */
    public static AspectjType unmarshalAspectj(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<AspectjType> element = (JAXBElement<AspectjType>) context.createUnmarshaller().unmarshal(is);
        return element.getValue();
    }

    /**
     * Application 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return Application 메타 데이터
     */
    public static String marshalApplicationMeta(ApplicationMeta model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // createApplication wraps the model in a JAXBElement that carries the root element
            // name, which the marshaller needs because it is given a value type rather than a
            // root-annotated object. With a StringWriter, the UTF-8 setting only names the
            // encoding in the XML declaration; the writer receives characters, and byte encoding
            // happens later wherever the string is stored.
            marshaller.marshal(new ObjectFactory().createApplication(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        // Reached only after an exception has been discarded, for example a PropertyException, a
        // MarshalException or the null-context case. Null is therefore the only failure signal the
        // caller receives.
        return null;
    }
    /**
     * Application 메타 정보를 xml 파일로 저장
     * @param model
     * @param file
     */
    public static void marshalApplicationMeta(ApplicationMeta model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The marshaller creates or overwrites the file and writes UTF-8 bytes, with no
            // namespace prefix mapper set. On failure the trace is printed and the method returns
            // normally, exactly as it does on success.
            marshaller.marshal(new ObjectFactory().createApplication(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Application 메타 정보를 xml 형태의 Byte 데이터로 변환
     * @param model
     * @return Application 메타 데이터
     */
    public static byte[] marshalApplicationMetaByte(ApplicationMeta model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new ObjectFactory().createApplication(model), os);
            // Here the encoding setting does govern the bytes. For example, a two-syllable Korean
            // value such as 메타 takes six bytes in the returned array, three per syllable. Null
            // means marshalling threw.
            return os.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * ServiceGroup 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return ServiceGroup 메타 데이터
     */
    public static String marshalServiceGroupMeta(ServiceGroupMeta model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // The fully qualified name is needed because the imported ObjectFactory is the
            // application package's. Each package has its own factory, and only its create method
            // yields that package's root element.
            com.renmeno.proobject.meta.servicegroup.ObjectFactory factory = new com.renmeno.proobject.meta.servicegroup.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(factory.createServiceGroup(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * ServiceGroup 메타 정보를 Byte Array 데이터로 변환
     * @param model
     * @return ServiceGroup 메타 데이터
     */
    public static byte[] marshalServiceGroupMetaByte(ServiceGroupMeta model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            com.renmeno.proobject.meta.servicegroup.ObjectFactory factory = new com.renmeno.proobject.meta.servicegroup.ObjectFactory();

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(factory.createServiceGroup(model), os);
            // Returns the UTF-8 bytes of the formatted service-group XML, or null after any
            // exception. No namespace prefix mapper is set, just as in the String variant.
            return os.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * File variant for service groups. It creates a new factory inline instead of holding it in a
     * local, and it prints the trace and returns normally if anything fails.
     */
    public static void marshalServiceGroupMeta(ServiceGroupMeta model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new com.renmeno.proobject.meta.servicegroup.ObjectFactory().createServiceGroup(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * DataObject 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return DataObject 메타 데이터
     */
    public static String marshalDataObject(DataObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // The dataobject factory supplies the root element name. Without it, marshal would
            // receive an object that declares no root and would throw.
            com.renmeno.proobject.model.dataobject.ObjectFactory factory = new com.renmeno.proobject.model.dataobject.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // This property name is the one recognized by the JAXB reference implementation
            // (jaxb-runtime). Another provider rejects it with PropertyException, and the catch
            // below then turns that into a null result.
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createDataObject(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalDataObject(DataObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            // The mapper is set first here, so if the provider rejects the property, the
            // formatting and encoding lines never run and nothing is written to the file. Either
            // way the trace is printed.
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new com.renmeno.proobject.model.dataobject.ObjectFactory().createDataObject(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validator 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return Validator 메타 데이터
     */
    public static String marshalDataObjectValidator(ValidatorType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // Uses the dto.validator package's factory, matching what unmarshalDataObjectValidator
            // expects as the root.
            com.renmeno.proobject.model.dto.validator.ObjectFactory factory = new com.renmeno.proobject.model.dto.validator.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createValidator(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalDataObjectValidator(ValidatorType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // File variant for validators. It sets the same three properties as the String
            // variant, only in a different order, which changes nothing when all of them succeed.
            marshaller.marshal(new com.renmeno.proobject.model.dto.validator.ObjectFactory().createValidator(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DataObjectFactory 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return DataObjectFactory 메타 데이터
     */
    public static String marshalDataObjectFactory(DataObjectfactoryType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // Wraps the model as the dataobjectfactory root. The String result is null if any
            // step, including the prefix mapper property, throws.
            com.renmeno.proobject.model.dataobjectfactory.ObjectFactory factory = new com.renmeno.proobject.model.dataobjectfactory.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createDataObjectfactory(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalDataObjectFactory(DataObjectfactoryType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // File variant. The mapper is set last here, so a rejected property still fails before
            // marshal is called and leaves the file untouched.
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(new com.renmeno.proobject.model.dataobjectfactory.ObjectFactory().createDataObjectfactory(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java picks an overload by the argument's declared type, so a DataObjectfactoryType passed to
     * marshalDataObject ends up here. It writes the same dataobjectfactory root as
     * marshalDataObjectFactory(model, file).
     */
    public static void marshalDataObject(DataObjectfactoryType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new com.renmeno.proobject.model.dataobjectfactory.ObjectFactory().createDataObjectfactory(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * QueryObject 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return QueryObject 메타 데이터
     */
    public static String marshalQueryObject(QueryObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // Uses the queryobject package's factory. The returned String is the formatted XML, or
            // null after any exception.
            com.renmeno.proobject.model.queryobject.ObjectFactory factory = new com.renmeno.proobject.model.queryobject.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createQueryObject(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Writes the dto root through the dto package's ObjectFactory, and the file is read back with
     * unmarshalDto.
     */
    public static void marshalDto(DtoType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new com.renmeno.proobject.model.dto.ObjectFactory().createDto(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void marshalQueryObject(QueryObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // File variant for query objects, with the mapper set before the formatting and
            // encoding properties.
            marshaller.marshal(new com.renmeno.proobject.model.queryobject.ObjectFactory().createQueryObject(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ServiceObject 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return ServiceObject 메타 데이터
     */
    public static String marshalServiceObject(ServiceObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // Service objects go through the same wrap, configure and write sequence as the other
            // model types.
            com.renmeno.proobject.model.serviceobject.ObjectFactory factory = new com.renmeno.proobject.model.serviceobject.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(factory.createServiceObject(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalServiceObject(ServiceObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // Errors are printed, not thrown, so a caller that must know whether the file was
            // written has to check it separately.
            marshaller.marshal(new com.renmeno.proobject.model.serviceobject.ObjectFactory().createServiceObject(model), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AutoService 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return AutoService 메타 데이터
     */
    public static String marshalAutoServiceObject(AutoServiceObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The model is passed unwrapped, so JAXB must find a root element mapping on
            // AutoServiceObjectType itself. If there is none, marshal throws, the catch discards
            // the exception and the method returns null.
            marshaller.marshal(model, out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalAutoServiceObject(AutoServiceObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // Same unwrapped marshal as the String variant, written straight to the file. A
            // missing root mapping only shows up as a printed stack trace.
            marshaller.marshal(model, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * BizObject 메타 정보를 xml 형태의 String 데이터로 변환
     * @param model
     * @return BizObject 메타 데이터
     */
    public static String marshalBizObject(BizObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // Uses the bizobject package's factory, whose root element unmarshalBizObject reads
            // back.
            com.renmeno.proobject.model.bizobject.ObjectFactory factory = new com.renmeno.proobject.model.bizobject.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createBizObject(model), out);
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static void marshalBizObject(BizObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // The empty line that follows has no effect: after a successful marshal the method
            // simply ends.
            marshaller.marshal(new com.renmeno.proobject.model.bizobject.ObjectFactory().createBizObject(model), file);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the jobobject root. The jobobject package is in the context path, so the same shared
     * context both writes this file and reads it back through unmarshalJobObject.
     */
    public static void marshalJobObject(JobObjectType model, File file) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.marshal(new com.renmeno.proobject.model.jobobject.ObjectFactory().createJobObject(model), file);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String marshalJobObject(JobObjectType model) {
        try {
            JAXBContext context = getProobjectJAXBContext();
            // The local factory supplies the jobobject root element for the String output.
            com.renmeno.proobject.model.jobobject.ObjectFactory factory = new com.renmeno.proobject.model.jobobject.ObjectFactory();

            StringWriter out = new StringWriter();
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", nsMapper);
            marshaller.marshal(factory.createJobObject(model), out);
            // Returns the formatted XML as a String. Null is returned instead when any property or
            // the marshal call throws.
            return out.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static JobObjectType unmarshalJobObject(File file) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<JobObjectType> element = (JAXBElement<JobObjectType>) context.createUnmarshaller().unmarshal(file);
        // Returns the JobObjectType value unwrapped from its root element. Any parse failure
        // propagates to the caller.
        return element.getValue();
    }

    public static JobObjectType unmarshalJobObject(InputStream is) throws Exception {
        JAXBContext context = getProobjectJAXBContext();
        JAXBElement<JobObjectType> element = (JAXBElement<JobObjectType>) context.createUnmarshaller().unmarshal(is);
        // Stream variant for JobObjectType, following the same cast rules as every other reader.
        return element.getValue();
    }
    /**
     * Returns the context that the static initializer cached, or null if building it failed. It
     * never builds a context itself, so the throws clause is never triggered here.
     */
    public static JAXBContext getProobjectJAXBContext() throws JAXBException {
        return proObjectContext;
    }

}
