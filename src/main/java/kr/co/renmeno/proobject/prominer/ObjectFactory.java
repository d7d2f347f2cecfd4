package kr.co.renmeno.proobject.prominer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the kr.co.renmeno.proobject.prominer package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ProminerResult_QNAME = new QName(
			"http://www.renmeno.co.kr/proobject/prominer", "prominer-result");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: kr.co.renmeno.proobject.prominer
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SvcTxMeta }
	 * 
	 */
	public SvcTxMeta createSvcTxMeta() {
		return new SvcTxMeta();
	}

	/**
	 * Create an instance of {@link ProminerResultMeta }
	 * 
	 */
	public ProminerResultMeta createProminerResultMeta() {
		return new ProminerResultMeta();
	}

	/**
	 * Create an instance of {@link SvcTxMeta.Name }
	 * 
	 */
	public SvcTxMeta.Name createSvcTxMetaName() {
		return new SvcTxMeta.Name();
	}

	/**
	 * Create an instance of {@link SvcTxMeta.CalleeSvc }
	 * 
	 */
	public SvcTxMeta.CalleeSvc createSvcTxMetaCalleeSvc() {
		return new SvcTxMeta.CalleeSvc();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProminerResultMeta }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.renmeno.co.kr/proobject/prominer", name = "prominer-result")
	public JAXBElement<ProminerResultMeta> createProminerResult(
			ProminerResultMeta value) {
		// ProminerResultMeta has no @XmlRootElement, so marshalling it as a document root needs
		// this wrapper. The null scope declares prominer-result as a global element, not one local
		// to another type.
		return new JAXBElement<ProminerResultMeta>(_ProminerResult_QNAME,
				ProminerResultMeta.class, null, value);
	}

}
