package fr.pcsoft.wdjava.ws.api;

import fr.pcsoft.wdjava.core.NumberUtils;
import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.api.model.ComplexContent;
import fr.pcsoft.wdjava.ws.api.model.ComplexNode;
import fr.pcsoft.wdjava.ws.api.model.Leaf;
import fr.pcsoft.wdjava.ws.api.model.Namespace;
import fr.pcsoft.wdjava.ws.api.model.Reference;
import fr.pcsoft.wdjava.ws.api.model.WsdlBindingMessages;
import fr.pcsoft.wdjava.ws.api.model.WsdlBindingOperations;
import fr.pcsoft.wdjava.ws.api.model.WsdlSoapFault;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlDomUtils;
import fr.pcsoft.wdjava.xml.XmlElement;
import fr.pcsoft.wdjava.xml.XmlException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WsdlParser
{

  private static final String restrictionTag = unscramble( toChars( "\u0056\u0073\u003e\u0007\u0063\u004d\u0075\u0039\u001a\u007e\u004a" ) );
  private static final String wsdlNamespace = unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003e\u0010\u0079\u0041\u007b\u002c\u0000\u003f\\\u007b\u0021\u0000\u007e\u0045\u0066\u0063\u001c\u0063\u0043\u0039\u003a\u0000\u0075\u0048\u0039" ) );
  private static final String choiceTag = unscramble( toChars( "\u0047\u007e\"\u001a\u0072\u0041" ) );
  private static final String inputTag = unscramble( toChars( "\u004d\u0078\u003d\u0006\u0065" ) );
  public static final String useAttr = unscramble( toChars( "\u0051\u0065\u0028" ) );
  private static final String faultTag = unscramble( toChars( "\u0042\u0077\u0038\u001f\u0065" ) );
  private static final String allTag = unscramble( toChars( "\u0045\u007a\u0021" ) );
  private static final String elementTag = unscramble( toChars( "\u0041\u007a\u0028\u001e\u0074\u004a\u0062" ) );
  private static final String portTag = unscramble( toChars( "\u0054\u0079\u003f\u0007" ) );
  private static final String soapAddressTag = unscramble( toChars( "\u0045\u0072\u0029\u0001\u0074\u0057\u0065" ) );
  private static final String typesTag = unscramble( toChars( "\u0050\u006f\u003d\u0016\u0062" ) );
  private static final String namespaceAttr = unscramble( toChars( "\u004a\u0077\u0020\u0016\u0062\u0054\u0077\u002e\u0016" ) );
  public static final String locationAttr = unscramble( toChars( "\u0048\u0079\u002e\u0012\u0065\u004d\u0079\u0023" ) );
  public static final String typeAttr = unscramble( toChars( "\u0050\u006f\u003d\u0016" ) );
  private static final String operationTag = unscramble( toChars( "\u004b\u0066\u0028\u0001\u0070\u0050\u007f\"\u001d" ) );
  private static final String baseAttr = unscramble( toChars( "\u0046\u0077\u003e\u0016" ) );
  private static final String importTag = unscramble( toChars( "\u004d\u007b\u003d\u001c\u0063\u0050" ) );
  private static final String redefineTag = unscramble( toChars( "\u0056\u0073\u0029\u0016\u0077\u004d\u0078\u0028" ) );
  private static final String schemaLocationAttr = unscramble( toChars( "\u0057\u0075\u0025\u0016\u007c\u0045\u005a\"\u0010\u0070\u0050\u007f\"\u001d" ) );
  private static final String includeTag = unscramble( toChars( "\u004d\u0078\u002e\u001f\u0064\u0040\u0073" ) );
  private static final String anyTag = unscramble( toChars( "\u0045\u0078\u0034" ) );
  private static final String groupTag = unscramble( toChars( "\u0043\u0064\"\u0006\u0061" ) );
  public static final String minOccursAttr = unscramble( toChars( "\u0049\u007f\u0023\u003c\u0072\u0047\u0063\u003f\u0000" ) );
  private static final String complexTypeTag = unscramble( toChars( "\u0047\u0079\u0020\u0003\u007d\u0041\u006e\u0019\n\u0061\u0041" ) );
  private static final String documentationTag = unscramble( toChars( "\u0040\u0079\u002e\u0006\u007c\u0041\u0078\u0039\u0012\u0065\u004d\u0079\u0023" ) );
  public static final String maxOccursAttr = unscramble( toChars( "\u0049\u0077\u0035\u003c\u0072\u0047\u0063\u003f\u0000" ) );
  private static final String soap11Namespace = unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003e\u0010\u0079\u0041\u007b\u002c\u0000\u003f\\\u007b\u0021\u0000\u007e\u0045\u0066\u0063\u001c\u0063\u0043\u0039\u003a\u0000\u0075\u0048\u0039\u003e\u001c\u0070\u0054\u0039" ) );
  private static final String simpleTypeTag = unscramble( toChars( "\u0057\u007f\u0020\u0003\u007d\u0041\u0042\u0034\u0003\u0074" ) );
  private static final String nameAttrKey = unscramble( toChars( "\u004a\u0077\u0020\u0016" ) );
  private static final String serviceTag = unscramble( toChars( "\u0057\u0073\u003f\u0005\u0078\u0047\u0073" ) );
  private static final String locationRefAttr = unscramble( toChars( "\u0048\u0079\u002e\u0012\u0065\u004d\u0079\u0023" ) );
  private static final String requiredAttr = unscramble( toChars( "\u0056\u0073\u003c\u0006\u0078\u0056\u0073\u0029" ) );
  private static final String portRefAttr = unscramble( toChars( "\u0049\u0073\u003e\u0000\u0070\u0043\u0073" ) );
  private static final String addressingNamespace = unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003a\u0004\u0066\n\u0061\u007e\u005d\u007e\u0056\u0071\u0062\u0041\u0021\u0014\u0020\u0062\u0043\u0024\u000b\u0077\u0029\u0017\u0063\u0041\u0065\u003e\u001a\u007f\u0043\u0039\u003a\u0000\u0075\u0048" ) );
  private static final String bindingTag = unscramble( toChars( "\u0046\u007f\u0023\u0017\u0078\u004a\u0071" ) );
  public static final String soapActionAttr = unscramble( toChars( "\u0057\u0079\u002c\u0003\u0050\u0047\u0062\u0024\u001c\u007f" ) );
  private static final String sequenceTag = unscramble( toChars( "\u0057\u0073\u003c\u0006\u0074\u004a\u0075\u0028" ) );
  private static final String outputTag = unscramble( toChars( "\u004b\u0063\u0039\u0003\u0064\u0050" ) );
  private static final String soap12Namespace = unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003e\u0010\u0079\u0041\u007b\u002c\u0000\u003f\\\u007b\u0021\u0000\u007e\u0045\u0066\u0063\u001c\u0063\u0043\u0039\u003a\u0000\u0075\u0048\u0039\u003e\u001c\u0070\u0054\u0027\u007f\\" ) );
  private static final String parameterOrderAttr = unscramble( toChars( "\u0054\u0077\u003f\u0012\u007c\u0041\u0062\u0028\u0001\u005e\u0056\u0072\u0028\u0001" ) );
  private static final String soapHeaderTag = unscramble( toChars( "\u004c\u0073\u002c\u0017\u0074\u0056" ) );
  private static final String definitionsTag = unscramble( toChars( "\u0040\u0073\u002b\u001a\u007f\u004d\u0062\u0024\u001c\u007f\u0057" ) );
  private static final String complexContentTag = unscramble( toChars( "\u0047\u0079\u0020\u0003\u007d\u0041\u006e\u000e\u001c\u007f\u0050\u0073\u0023\u0007" ) );
  private static final String partTag = unscramble( toChars( "\u0054\u0077\u003f\u0007" ) );
  private static final String extensionTag = unscramble( toChars( "\u0041\u006e\u0039\u0016\u007f\u0057\u007f\"\u001d" ) );
  private static final String schemaTag = unscramble( toChars( "\u0057\u0075\u0025\u0016\u007c\u0045" ) );
  private static final String attributeTag = unscramble( toChars( "\u0045\u0062\u0039\u0001\u0078\u0046\u0063\u0039\u0016" ) );
  private static final String attributeGroupTag = unscramble( toChars( "\u0045\u0062\u0039\u0001\u0078\u0046\u0063\u0039\u0016\u0056\u0056\u0079\u0038\u0003" ) );
  private static final String addressTag = unscramble( toChars( "\u0045\u0072\u0029\u0001\u0074\u0057\u0065" ) );
  public static final String unboundedValue = unscramble( toChars( "\u0051\u0078\u002f\u001c\u0064\u004a\u0072\u0028\u0017" ) );
  private static final String portTypeTag = unscramble( toChars( "\u0054\u0079\u003f\u0007\u0045\u005d\u0066\u0028" ) );
  public static final String endpointAttr = unscramble( toChars( "\u0041\u007a\u0028\u001e\u0074\u004a\u0062\u000b\u001c\u0063\u0049\u0052\u0028\u0015\u0070\u0051\u007a\u0039" ) );
  private static final String actionTag = unscramble( toChars( "\u0065\u0075\u0039\u001a\u007e\u004a" ) );
  private static final String targetNamespaceAttr = unscramble( toChars( "\u0050\u0077\u003f\u0014\u0074\u0050\u0058\u002c\u001e\u0074\u0057\u0066\u002c\u0010\u0074" ) );

  private static final String [] errorMessages = new String[]{
      unscramble( toChars( "\u0061\u0078\u0039\u0001\u00f8\u0041\u0036\u0029\u009a\u007b\u00c4\u0036\u0021\u0006\u0074\u0004\u0066\"\u0006\u0063\u0004\u007a\u006a\u001c\u0061\u00cd\u0064\u002c\u0007\u0078\u004b\u0078" ) ),
      unscramble( toChars( "\u0077\u0079\u003f\u0007\u0078\u0041\u0036\u0029\u009a\u007b\u00c4\u0036\u0021\u0006\u0074\u0004\u0066\"\u0006\u0063\u0004\u007a\u006a\u001c\u0061\u00cd\u0064\u002c\u0007\u0078\u004b\u0078" ) ),
      unscramble( toChars( "\u0061\u0044\u001f\u002c\u0046\u0077\u0052\u0001\u002c\u0058\u006a\u0040\u000c\u003f\u0058\u0060\u0053" ) ),
      unscramble( toChars( "\u0067\u0064\u00a4\u0012\u0065\u004d\u0079\u0023\u0053\u0078\u0049\u0066\"\u0000\u0062\u004d\u0074\u0021\u0016\u0031\u001e\u0036" ) ),
      unscramble( toChars( "\u0061\u0044\u001f\u002c\u0047\u0061\u0044\u001e\u003a\u005e\u006a\u0049\u000c\u003d\u0055\u0076\u0059\u0004\u0037\u004e\u0073\u0045" ) ),
      unscramble( toChars( "\u0050\u0064\u0038\u0016" ) ),
      unscramble( toChars( "\u0004\u002c\u006d" ) ),
      unscramble( toChars( "\u0061\u0044\u001f\u002c\u0046\u0077\u0052\u0001\u002c\u005d\u0061\u0055\u0019\u0026\u0043\u0061" ) ),
      unscramble( toChars( "\u006d\u007b\u003d\u001c\u0063\u0050\u0036\u003e\u0012\u007f\u0057\u0036\u002e\u001c\u007f\u0050\u0073\u0035\u0007\u0074" ) )
  };

  private static final XmlElement definitionsQName = new XmlElement( wsdlNamespace, definitionsTag );
  private static final XmlElement typesQName = new XmlElement( wsdlNamespace, typesTag );
  private static final XmlElement messageQName = new XmlElement( wsdlNamespace, portRefAttr );
  private static final XmlElement portTypeQName = new XmlElement( wsdlNamespace, portTypeTag );
  private static final XmlElement bindingQName = new XmlElement( wsdlNamespace, bindingTag );
  private static final XmlElement serviceQName = new XmlElement( wsdlNamespace, serviceTag );
  private static final XmlElement importQName = new XmlElement( wsdlNamespace, importTag );
  private static final XmlElement schemaQName = new XmlElement( wsdlNamespace, partTag );
  private static final XmlElement portTypeOperationQName = new XmlElement( wsdlNamespace, operationTag );
  private static final XmlElement inputQName = new XmlElement( wsdlNamespace, inputTag );
  private static final XmlElement outputElementQName = new XmlElement( wsdlNamespace, outputTag );
  private static final XmlElement faultElementQName = new XmlElement( wsdlNamespace, faultTag );
  private static final XmlElement serviceElementQNameCheck = new XmlElement( wsdlNamespace, portTag );
  private static final XmlElement xsdSchemaQName = new XmlElement( unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003a\u0004\u0066\n\u0061\u007e\u005d\u007e\u0056\u0071\u0062\u0041\u0021\u0014\u0027\u0062\u002b\\\u0068\u0045\u002e\u001b\u0074\u0049\u0077" ) ), schemaTag );
  private static final XmlElement xsdElementQName = new XmlElement( unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003a\u0004\u0066\n\u0061\u007e\u005d\u007e\u0056\u0071\u0062\u0041\u0021\u0014\u0026\u0062\u0042\u0021\u000b\u004e\u0000\u003f\u0042\u0047\u007e\u0028\u001e\u0070" ) ), schemaTag );
  private static final XmlElement xsdAltQName = new XmlElement( unscramble( toChars( "\u004c\u0062\u0039\u0003\u002b\u000b\u0039\u003a\u0004\u0066\n\u0061\u007e\u005d\u007e\u0056\u0071\u0062\u0042\u0028\u001d\u002f\u0062\u002b\\\u0068\u0045\u002e\u001b\u0074\u0049\u0077" ) ), schemaTag );
  public static final XmlElement documentationQName = new XmlElement( wsdlNamespace, documentationTag );
  private static final XmlElement soapOperationQName = new XmlElement( soap11Namespace, bindingTag );
  private static final XmlElement soap12HeaderQName = new XmlElement( soap12Namespace, bindingTag );
  private static final XmlElement soapBodyQName = new XmlElement( soap11Namespace, operationTag );
  private static final XmlElement soapFaultQName = new XmlElement( soap12Namespace, operationTag );
  private static final XmlElement soapHeaderQName = new XmlElement( soap11Namespace, soapHeaderTag );
  private static final XmlElement soap12MessageHeaderQName = new XmlElement( soap12Namespace, soapHeaderTag );
  private static final XmlElement soapAddressQName = new XmlElement( soap11Namespace, soapAddressTag );
  private static final XmlElement soap12AddressQName = new XmlElement( soap12Namespace, soapAddressTag );
  public static final XmlElement addressingActionQName = new XmlElement( addressingNamespace, actionTag );
  public static final XmlElement addressingDocumentationQName = new XmlElement( addressingNamespace,
      documentationTag );
  // Noms du tableau SOAP (encodage SOAP) lus par ComplexNode
  public static final XmlElement httpBindingQName = new XmlElement( "http://schemas.xmlsoap.org/soap/encoding/", "Array" );
  public static final XmlElement httpUrlEncodedQName = new XmlElement( "http://schemas.xmlsoap.org/soap/encoding/", "arrayType" );
  public static final XmlElement soapBindingQName = new XmlElement( wsdlNamespace, "arrayType" );

  // Documents déjà chargés (schémas XSD, imports WSDL), pour éviter de les relire
  private static Map< String, Namespace > loadedDocuments = new HashMap< String, Namespace >();

  private LinkedList< ChildHolder > pendingCallbacks = null;

  private final ComplexContent readComplexContent( ComplexNode _operation, Element _partRef )
      throws WSException
  {
    final ComplexContent content = _operation.createContent();
    final XmlElement extension = new XmlElement( _partRef.getNamespaceURI(), extensionTag );
    final XmlElement restriction = new XmlElement( _partRef.getNamespaceURI(), restrictionTag );
    Element type = XmlDomUtils.getChildOfType( _partRef, Element.class );
    while ( type != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( type );
      if ( idec.equals( extension ) )
        readDerivation( _operation.getParent(), content.getExtension(), type );
      else if ( idec.equals( restriction ) )
        readDerivation( _operation.getParent(), content.getRestriction(), type );
      type = XmlDomUtils.getNextSiblingOfType( type, Element.class );
    }
    return content;
  }

  private final Reference readElement( Namespace _entite, Element _messageDef,
      boolean _reversePart )
      throws WSException
  {
    final Reference retour = _entite.createReference(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _messageDef ), _reversePart );
    retour.setTargetPath( XmlDomUtils.resolveQName( _messageDef, typeAttr,
        _messageDef.getNamespaceURI(), null ) );
    final String required = XmlDomUtils.getAttributeValue( requiredAttr, null, _messageDef );
    retour.setResolved( required != null && required.equalsIgnoreCase( errorMessages[ 5 ] ) );
    final String min = XmlDomUtils.getAttributeValue( minOccursAttr, null, _messageDef );
    retour.setOccurs( min != null
        ? min.equals( unboundedValue ) ? -1 : NumberUtils.parseInt( min )
        : 1 );
    final String max = XmlDomUtils.getAttributeValue( maxOccursAttr, null, _messageDef );
    retour.setMaxOccurs( max != null
        ? max.equals( unboundedValue ) ? -1 : NumberUtils.parseInt( max )
        : 1 );
    if ( retour.getTargetPath() == null )
    {
      // Sans type déclaré, on cherche une définition de type en ligne
      final XmlElement complexTypeName = new XmlElement( _messageDef.getNamespaceURI(), complexTypeTag );
      final XmlElement simpleTypeName = new XmlElement( _messageDef.getNamespaceURI(), simpleTypeTag );
      Element operationParameters = XmlDomUtils.getChildOfType( _messageDef, Element.class );
      while ( operationParameters != null )
      {
        final XmlElement nom = XmlDomUtils.getQName( operationParameters );
        Leaf referencedObject;
        if ( nom.equals( complexTypeName ) )
          referencedObject = readComplexType( _entite, operationParameters, true );
        else if ( nom.equals( simpleTypeName ) )
          referencedObject = readSimpleType( _entite, operationParameters, true );
        else
          referencedObject = null;
        if ( referencedObject != null )
        {
          retour.setTarget( referencedObject );
          break;
        }
        operationParameters = XmlDomUtils.getNextSiblingOfType( operationParameters, Element.class );
      }
    }
    retour.setRemap( readAttributes( _messageDef, _entite ) );
    return retour;
  }

  private final < T extends WsdlOperationEntry > T readTypedBindingItem( SoapConfig _service,
      Element _value, final Class< T > _entityType )
      throws WSException
  {
    final String name = XmlDomUtils.getAttributeValue( nameAttrKey, null, _value );
    WsdlOperationEntry retour;
    try
    {
      retour = _entityType.newInstance();
    }
    catch ( Exception e )
    {
      DebugLog.logException( errorMessages[ 3 ], e );
      return null;
    }
    retour.setName( name );
    Element type = XmlDomUtils.getChildOfType( _value, Element.class );
    while ( type != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( type );
      if ( soapHeaderQName.equals( idec ) || soap12MessageHeaderQName.equals( idec ) )
      {
        final XmlElement binding = XmlDomUtils.resolveQName( type, portRefAttr, null, null );
        if ( binding != null )
        {
          final Provider prv = _service.getParent().getProvider();
          AttributeList b = prv.getContext().findAttribute( binding );
          if ( b == null )
          {
            b = prv.createAttributeListReference( binding );
            b.setUnresolved( true );
          }
          retour.addAttributeList( b );
        }
      }
      type = XmlDomUtils.getNextSiblingOfType( type, Element.class );
    }
    return ( T ) retour;
  }

  private final < T extends WsdlHeaderEntry > T readTypedItem( Provider _service, Element _value,
      final Class< T > _entityType )
      throws WSException
  {
    final String name = XmlDomUtils.getAttributeValue( nameAttrKey, null, _value );
    WsdlHeaderEntry retour;
    try
    {
      retour = _entityType.newInstance();
    }
    catch ( Exception e )
    {
      DebugLog.logException( errorMessages[ 3 ], e );
      return null;
    }
    retour.setName( name );
    final XmlElement binding = XmlDomUtils.resolveQName( _value, portRefAttr, null, null );
    if ( binding != null )
    {
      AttributeList b = _service.getContext().findAttribute( binding );
      if ( b == null )
      {
        b = _service.createAttributeListReference( binding );
        b.setUnresolved( true );
      }
      retour.setAttributeList( b );
    }
    return ( T ) retour;
  }

  /**
   * Liste les informations stockées dans les attributs d'un élément du fichier WSDL.
   * 
   * @param _value
   * @param entite
   */
  protected static final Map< XmlElement, XmlElement > readAttributes( Element _value,
      Namespace entite )
  {
    final NamedNodeMap a = _value.getAttributes();
    Map< XmlElement, XmlElement > retour = null;
    if ( a != null )
    {
      final int nb = a.getLength();
      retour = new HashMap< XmlElement, XmlElement >( nb );
      for ( int i = 0; i < nb; i++ )
      {
        final Node node = a.item( i );
        final XmlElement attributeName = XmlDomUtils.getQName( node );
        final XmlElement entry = XmlDomUtils.resolveQName( _value, node.getLocalName(),
            entite.getTargetNamespace(), node.getNamespaceURI() );
        retour.put( attributeName, entry );
      }
    }
    return retour;
  }

  private final void readDerivation( Namespace _entite, WsdlBindingMessages _element,
      Element _partRef )
      throws WSException
  {
    _element.setBase( XmlDomUtils.resolveQName( _partRef, baseAttr, null, null ) );
    final XmlElement attributes = new XmlElement( _partRef.getNamespaceURI(), attributeTag );
    final XmlElement sequence = new XmlElement( _partRef.getNamespaceURI(), sequenceTag );
    Element type = XmlDomUtils.getChildOfType( _partRef, Element.class );
    while ( type != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( type );
      if ( idec.equals( attributes ) )
        readBindingHeaders( _entite, _element, type );
      else if ( idec.equals( sequence ) )
        readBindingOperations( _entite, ( WsdlBindingOperations ) _element, type );
      type = XmlDomUtils.getNextSiblingOfType( type, Element.class );
    }
  }

  private final void readBindingOperations( Namespace _entite, WsdlBindingOperations _parent,
      Element _binding )
      throws WSException
  {
    final XmlElement inputOperation = new XmlElement( _binding.getNamespaceURI(), elementTag );
    final XmlElement outputOperation = new XmlElement( _binding.getNamespaceURI(), sequenceTag );
    final XmlElement operation = new XmlElement( _binding.getNamespaceURI(), choiceTag );
    Element actionOperation = XmlDomUtils.getChildOfType( _binding, Element.class );
    while ( actionOperation != null )
    {
      final XmlElement message = XmlDomUtils.getQName( actionOperation );
      if ( message.equals( inputOperation ) )
        _parent.addChild( readElement( _entite, actionOperation, false ) );
      else if ( message.equals( outputOperation ) || message.equals( operation ) )
        readBindingOperations( _entite, _parent, actionOperation );
      actionOperation = XmlDomUtils.getNextSiblingOfType( actionOperation, Element.class );
    }
  }

  /**
   * Lecture des définitions d'un fichier WSDL
   */
  private final void readDefinitions( WsContext _service, Element wsdl )
      throws WSException
  {
    if ( definitionsQName.equals( XmlDomUtils.getQName( wsdl ) ) )
    {
      final Provider provider = _service.createHandler();
      provider.setTargetNamespace( XmlDomUtils.getAttributeValue( targetNamespaceAttr, null, wsdl ) );
      Element wsdlElement = XmlDomUtils.getChildOfType( wsdl, Element.class );
      while ( wsdlElement != null )
      {
        final XmlElement type = XmlDomUtils.getQName( wsdlElement );
        if ( typesQName.equals( type ) )
          readTypes( provider, wsdlElement );
        else if ( messageQName.equals( type ) )
          readMessage( provider, wsdlElement );
        else if ( portTypeQName.equals( type ) )
          readPortTypeGroup( provider, wsdlElement );
        else if ( bindingQName.equals( type ) )
          readBinding( provider, wsdlElement );
        else if ( serviceQName.equals( type ) )
          readService( provider, wsdlElement );
        else if ( importQName.equals( type ) )
          readImport( provider, wsdlElement );
        wsdlElement = XmlDomUtils.getNextSiblingOfType( wsdlElement, Element.class );
      }
    }
    else
      throw new WSException( ResourceLoader.getMessageFormatted( errorMessages[ 2 ],
          new String[]{} ) );
  }

  private final void readServicePorts( Handle _entite, Element _currentAddress )
      throws WSException
  {
    final String nomService = XmlDomUtils.getAttributeValue( nameAttrKey, null, _currentAddress );
    final SoapConfig entry = _entite.addConfig( nomService );

    WsdlInputEntry request = null;
    WsdlOutputEntry response = null;
    LinkedList< WsdlFaultEntry > exceptions = null;
    Element addressType = XmlDomUtils.getChildOfType( _currentAddress, Element.class );
    while ( addressType != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( addressType );
      if ( inputQName.equals( idec ) )
      {
        DebugLog.check( request == null, errorMessages[ 0 ] );
        request = readTypedBindingItem( entry, addressType, WsdlInputEntry.class );
      }
      else if ( outputElementQName.equals( idec ) )
      {
        DebugLog.check( response == null, errorMessages[ 1 ] );
        response = readTypedBindingItem( entry, addressType, WsdlOutputEntry.class );
      }
      else if ( faultElementQName.equals( idec ) )
      {
        if ( exceptions == null )
          exceptions = new LinkedList< WsdlFaultEntry >();
        exceptions.add( readTypedBindingItem( entry, addressType, WsdlFaultEntry.class ) );
      }
      else if ( soapBodyQName.equals( idec ) || soapFaultQName.equals( idec ) )
      {
        entry.setLocation( XmlDomUtils.getAttributeValue( locationAttr, null, addressType ) );
        entry.setSoapAction( XmlDomUtils.getAttributeValue( soapActionAttr, null, addressType ) );
      }
      addressType = XmlDomUtils.getNextSiblingOfType( addressType, Element.class );
    }
    entry.setInput( request );
    entry.setOutput( response );
    if ( exceptions != null && exceptions.size() > 0 )
      entry.setFaults( exceptions );
    final Service proxy = _entite.getService();
    if ( proxy != null )
    {
      WsElement ps = proxy.findElement( nomService, request, response );
      if ( ps == null )
      {
        if ( request != null && request.getName().equals( "" ) && response != null
            && response.getName().equals( "" ) )
          ps = proxy.findElement( nomService, null, null );
        else if ( request != null && request.getName().equals( "" ) )
          ps = proxy.findElement( nomService, null, response );
        else if ( response != null && response.getName().equals( "" ) )
          ps = proxy.findElement( nomService, request, null );
      }
      if ( ps == null )
      {
        ps = proxy.createElement( nomService );
        ps.setHeader( request != null ? new OperationInput( request.getName() ) : null );
        ps.setBody( response != null ? new Body( response.getName() ) : null );
        proxy.setUnresolved( true );
      }
      entry.setElement( ps );
    }
  }

  private final void readSchemaElement( AttributeList _schemaImport, Element _schemaElement )
      throws WSException
  {
    final Attribute dt = _schemaImport.createAttribute(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _schemaElement ) );
    XmlElement typeReference = XmlDomUtils.resolveQName( _schemaElement, typeAttr, null, null );
    if ( typeReference == null )
    {
      typeReference = XmlDomUtils.resolveQName( _schemaElement, elementTag, null, null );
      if ( typeReference == null )
        throw new WSException( ResourceLoader.getMessageFormatted( errorMessages[ 2 ], new String[]{} ) );
    }
    dt.setTypeName( typeReference );
  }

  private final void readOperationSignature( Service _service, Element _element )
      throws WSException
  {
    OperationType operationType = OperationType.NONE;
    Element tag = XmlDomUtils.getChildOfType( _element, Element.class );
    OperationInput input = null;
    Body output = null;
    LinkedList< OperationFault > faults = null;
    while ( tag != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( tag );
      if ( inputQName.equals( idec ) )
      {
        DebugLog.check( input == null, errorMessages[ 0 ] );
        input = readTypedItem( _service.getProvider(), tag, OperationInput.class );
        // Une entrée après une sortie donne une opération sollicitation-réponse
        if ( operationType == OperationType.NOTIFICATION )
          operationType = OperationType.SOLICIT_RESPONSE;
        else
          operationType = OperationType.ONE_WAY;
      }
      else if ( outputElementQName.equals( idec ) )
      {
        DebugLog.check( output == null, errorMessages[ 1 ] );
        output = readTypedItem( _service.getProvider(), tag, Body.class );
        // Une sortie après une entrée donne une opération requête-réponse
        if ( operationType == OperationType.ONE_WAY )
          operationType = OperationType.REQUEST_RESPONSE;
        else
          operationType = OperationType.NOTIFICATION;
      }
      else if ( faultElementQName.equals( idec ) )
      {
        if ( faults == null )
          faults = new LinkedList< OperationFault >();
        faults.add( readTypedItem( _service.getProvider(), tag, OperationFault.class ) );
      }
      tag = XmlDomUtils.getNextSiblingOfType( tag, Element.class );
    }
    String operationName = XmlDomUtils.getAttributeValue( nameAttrKey, null, _element );
    WsElement operation;
    if ( operationName != null )
    {
      operation = _service.findElement( operationName, input, output );
      if ( operation != null )
        operation.setRequired( false );
      else
        operation = _service.createElement( operationName );
    }
    else
    {
      operationName = "";
      operation = _service.createElement( operationName );
    }
    operation.setMode( Kind.valueOf( operationType.name() ) );
    operation.setAction( XmlDomUtils.getAttributeValue( parameterOrderAttr, null, _element ) );
    operation.setHeader( input );
    operation.setBody( output );
    if ( faults != null && faults.size() > 0 )
      operation.setExtras( new LinkedList< WsdlHeaderEntry >( faults ) );
  }

  private final void readServiceGroup( Resolvable _service, Element _portTypeName )
      throws WSException
  {
    final WsdlServiceEntry serviceDef = _service.createEntry(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _portTypeName ) );
    final XmlElement bindingName = XmlDomUtils.resolveQName( _portTypeName, bindingTag, null, null );
    if ( bindingName != null )
    {
      Handle h = _service.getContext().findHandle( bindingName );
      if ( h == null )
      {
        h = _service.getProvider().createHandleReference( bindingName );
        h.setUnresolved( true );
      }
      serviceDef.setHandle( h );
    }
    Element address = XmlDomUtils.getChildOfType( _portTypeName, Element.class );
    while ( address != null )
    {
      if ( address.getLocalName().equals( addressTag ) )
        serviceDef.setAddress( XmlDomUtils.getAttributeValue( locationRefAttr, null, address ) );
      address = XmlDomUtils.getNextSiblingOfType( address, Element.class );
    }
  }

  private final void readSchemaImport( RootGroup _schemas, Element _schemaImport,
      String currentAddress )
      throws WSException
  {
    final Namespace xsdEntity = _schemas.addChild( currentAddress );
    xsdEntity.setTargetNamespace( XmlDomUtils.getAttributeValue( targetNamespaceAttr, null, _schemaImport ) );
    xsdEntity.setEndpoint( XmlDomUtils.getAttributeValue( endpointAttr, null, _schemaImport ) );
    loadedDocuments.put( currentAddress, xsdEntity );
    final XmlElement importName = new XmlElement( _schemaImport.getNamespaceURI(), importTag );
    final XmlElement includeName = new XmlElement( _schemaImport.getNamespaceURI(), includeTag );
    final XmlElement redefineName = new XmlElement( _schemaImport.getNamespaceURI(), redefineTag );
    final XmlElement complexTypeName = new XmlElement( _schemaImport.getNamespaceURI(), complexTypeTag );
    final XmlElement simpleTypeName = new XmlElement( _schemaImport.getNamespaceURI(), simpleTypeTag );
    final XmlElement elementName = new XmlElement( _schemaImport.getNamespaceURI(), elementTag );
    Element schemaElement = XmlDomUtils.getChildOfType( _schemaImport, Element.class );
    while ( schemaElement != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( schemaElement );
      if ( idec.equals( importName ) || idec.equals( includeName ) || idec.equals( redefineName ) )
      {
        String ref = XmlDomUtils.getAttributeValue( schemaLocationAttr, null, schemaElement );
        // Un chemin sans séparateur est relatif au document principal
        if ( ref != null && ref.indexOf( '/' ) == -1 && ref.indexOf( '\\' ) == -1 )
          ref = PathUtils.extractPath( _schemas.getContext().getName(), 3 ) + ref;
        if ( ref != null && loadedDocuments.get( ref ) == null )
        {
          final Document doc = parseXml( ref );
          if ( isSchemaNode( doc.getDocumentElement() ) )
            readSchemaImport( _schemas.getContext().createHandler().getRootGroup(),
                doc.getDocumentElement(), ref );
        }
      }
      else if ( idec.equals( complexTypeName ) )
        readComplexType( xsdEntity, schemaElement, false );
      else if ( idec.equals( simpleTypeName ) )
        readSimpleType( xsdEntity, schemaElement, false );
      else if ( idec.equals( elementName ) )
        readElement( xsdEntity, schemaElement, true );
      schemaElement = XmlDomUtils.getNextSiblingOfType( schemaElement, Element.class );
    }
  }

  private final void readPortTypeGroup( Provider _service, Element _serviceGroup )
      throws WSException
  {
    String serviceName = XmlDomUtils.getAttributeValue( nameAttrKey, null, _serviceGroup );
    Service service;
    if ( serviceName != null )
    {
      service = _service.getContext().findService( serviceName );
      if ( service != null )
        service.setUnresolved( false );
      else
        service = _service.createService( serviceName );
    }
    else
    {
      serviceName = "";
      service = _service.createService( serviceName );
    }
    Element serviceType = XmlDomUtils.getChildOfType( _serviceGroup, Element.class );
    while ( serviceType != null )
    {
      final XmlElement type = XmlDomUtils.getQName( serviceType );
      if ( portTypeOperationQName.equals( type ) )
        readOperationSignature( service, serviceType );
      serviceType = XmlDomUtils.getNextSiblingOfType( serviceType, Element.class );
    }
  }

  /**
   * Retourne "true" si le noeud semble être de type XMLSchema.
   * 
   * @param _node
   */
  private final boolean isSchemaNode( final Node _node )
  {
    final XmlElement nodeName = XmlDomUtils.getQName( _node );
    return( nodeName.equals( xsdSchemaQName ) || nodeName.equals( xsdElementQName ) || nodeName
        .equals( xsdAltQName ) );
  }

  private final WsdlSoapFault readSimpleType( Namespace _service, Element _messageReference,
      boolean _force )
      throws WSException
  {
    final WsdlSoapFault _element = _service.createSoapFault(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _messageReference ), _force );
    _element.setTypeName( XmlDomUtils.resolveQName( _messageReference, typeAttr,
        _messageReference.getNamespaceURI(), null ) );
    return _element;
  }

  /**
   * Conversion d'une chaine de caractères correspondant à une URL en un Objet contenant directement le document XML.
   * 
   * @param _address
   */
  private static final Document parseXml( String _address )
      throws WSException
  {
    try
    {
      return XmlDomUtils.parseDocumentFromFile( XmlDomUtils.getDocumentBuilder(), _address );
    }
    catch ( XmlException e )
    {
      throw new WSException( ResourceLoader.getMessageFormatted( errorMessages[ 7 ],
          new String[]{} )
          + errorMessages[ 6 ] + e.getMessage(), e.getDetail() );
    }
  }

  private final void readBindingHeaders( Namespace _entite, WsdlBindingMessages _out, Element _value )
      throws WSException
  {
    _out.getAttributeSet().add( readAttributes( _value, _entite ) );
  }

  private final void readBinding( Provider _service, Element _element )
      throws WSException
  {
    String name = XmlDomUtils.getAttributeValue( nameAttrKey, null, _element );
    Handle binding;
    if ( name != null )
    {
      binding = _service.getContext().findHandle( name );
      if ( binding != null )
        binding.setUnresolved( false );
      else
        binding = _service.createHandle( name );
    }
    else
    {
      name = "";
      binding = _service.createHandle( name );
    }
    final XmlElement portTypeName = XmlDomUtils.resolveQName( _element, typeAttr, null, null );
    if ( portTypeName != null )
    {
      Service service = _service.getContext().findService( portTypeName );
      if ( service == null )
      {
        service = _service.createServiceReference( portTypeName );
        service.setUnresolved( true );
      }
      binding.setService( service );
    }
    Element type = XmlDomUtils.getChildOfType( _element, Element.class );
    while ( type != null )
    {
      final XmlElement idec = XmlDomUtils.getQName( type );
      if ( portTypeOperationQName.equals( idec ) )
        readServicePorts( binding, type );
      else if ( soap12HeaderQName.equals( idec ) || soapOperationQName.equals( idec ) )
      {
        // L'espace de noms de l'élément donne la version de SOAP
        SoapVersion _version;
        if ( idec.getNamespaceURI().equalsIgnoreCase( soap12Namespace ) )
          _version = SoapVersion.VERSION_12;
        else
          _version = SoapVersion.VERSION_11;
        binding.setSoapVersion( _version );
        binding.setSoapAction( XmlDomUtils.getAttributeValue( soapActionAttr, null, type ) );
      }
      type = XmlDomUtils.getNextSiblingOfType( type, Element.class );
    }
  }

  private final ComplexNode readComplexType( Namespace _service, Element _element,
      boolean _force )
      throws WSException
  {
    final ComplexNode retour = _service.createComplexNode(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _element ), _force );

    final XmlElement inputMsg = new XmlElement( _element.getNamespaceURI(), complexContentTag );
    final XmlElement outputOperation = new XmlElement( _element.getNamespaceURI(), sequenceTag );
    final XmlElement operationDef = new XmlElement( _element.getNamespaceURI(), choiceTag );
    Element tag = XmlDomUtils.getChildOfType( _element, Element.class );
    while ( tag != null )
    {
      final XmlElement name = XmlDomUtils.getQName( tag );
      if ( name.equals( inputMsg ) )
        readComplexContent( retour, tag );
      else if ( name.equals( outputOperation ) || name.equals( operationDef ) )
        readBindingOperations( _service, retour, tag );
      tag = XmlDomUtils.getNextSiblingOfType( tag, Element.class );
    }
    // Les références seront résolues une fois tout le document lu
    if ( pendingCallbacks == null )
      pendingCallbacks = new LinkedList< ChildHolder >();
    pendingCallbacks.add( retour );
    return retour;
  }

  private final void readImport( Provider _service, Element _value )
      throws WSException
  {
    String _messageReference = XmlDomUtils.getAttributeValue( locationRefAttr, null, _value );
    if ( _messageReference != null && !_messageReference.equals( "" ) )
    {
      final WsContext doc = _service.getContext();
      DebugLog.check( doc != null, errorMessages[ 8 ] );
      // Un chemin sans séparateur est relatif au document principal
      if ( doc != null && _messageReference.indexOf( '/' ) == -1 && _messageReference.indexOf( '\\' ) == -1 )
        _messageReference = PathUtils.extractPath( doc.getName(), 3 ) + _messageReference;
      if ( doc != null && !loadedDocuments.containsKey( _messageReference ) )
      {
        loadedDocuments.put( _messageReference, null );
        final Element element = parseXml( _messageReference ).getDocumentElement();
        if ( definitionsQName.equals( XmlDomUtils.getQName( element ) ) )
          readDefinitions( doc, element );
        else if ( isSchemaNode( element ) )
          readSchemaImport( doc.createHandler().getRootGroup(), element, _messageReference );
      }
    }
  }

  private final void readTypes( Provider _service, Element _schemaGroup )
      throws WSException
  {
    final RootGroup schemas = _service.getRootGroup();
    Element schemaElement = XmlDomUtils.getChildOfType( _schemaGroup, Element.class );
    while ( schemaElement != null )
    {
      if ( isSchemaNode( schemaElement ) )
        readSchemaImport( schemas, schemaElement, _service.getContext().getName() );
      schemaElement = XmlDomUtils.getNextSiblingOfType( schemaElement, Element.class );
    }
  }

  private final void readMessage( Provider _service, Element _schemaGroup )
      throws WSException
  {
    String name = XmlDomUtils.getAttributeValue( nameAttrKey, null, _schemaGroup );
    AttributeList ns;
    if ( name != null )
    {
      ns = _service.getContext().findAttributeByName( name );
      if ( ns != null )
        ns.setUnresolved( false );
      else
        ns = _service.createAttributeList( name );
    }
    else
    {
      name = "";
      ns = _service.createAttributeList( name );
    }
    Element schemaElement = XmlDomUtils.getChildOfType( _schemaGroup, Element.class );
    while ( schemaElement != null )
    {
      final XmlElement type = XmlDomUtils.getQName( schemaElement );
      if ( schemaQName.equals( type ) )
        readSchemaElement( ns, schemaElement );
      schemaElement = XmlDomUtils.getNextSiblingOfType( schemaElement, Element.class );
    }
  }

  private final void readService( Provider _service, Element _element )
      throws WSException
  {
    final Resolvable serviceDef = _service.createResolvable(
        XmlDomUtils.getAttributeValue( nameAttrKey, null, _element ) );
    Element soapPartitionTag = XmlDomUtils.getChildOfType( _element, Element.class );
    while ( soapPartitionTag != null )
    {
      final XmlElement type = XmlDomUtils.getQName( soapPartitionTag );
      if ( serviceElementQNameCheck.equals( type ) )
        readServiceGroup( serviceDef, soapPartitionTag );
      soapPartitionTag = XmlDomUtils.getNextSiblingOfType( soapPartitionTag, Element.class );
    }
  }

  private static String unscramble( char [] _tab )
  {
    for ( int i = 0, l = _tab.length; l > i; i++ )
    {
      switch( i % 5 )
      {
        case 0 :
          _tab[ i ] ^= 36;
          break;
        case 1 :
          _tab[ i ] ^= 22;
          break;
        case 2 :
          _tab[ i ] ^= 77;
          break;
        case 3 :
          _tab[ i ] ^= 115;
          break;
        default :
          _tab[ i ] ^= 17;
          break;
      }
    }
    return( new String( _tab ) ).intern();
  }

  private static final char [] toChars( String _src )
  {
    final char [] text = _src.toCharArray();
    if ( text.length < 2 )
      text[ 0 ] ^= 17;
    return text;
  }

  /**
   * Lit le document WSDL situé à l'adresse donnée.
   * 
   * @param _address
   */
  public final WsContext parse( String _address )
      throws WSException
  {
    final Platform platform = FileUtils.getPlatform();
    if ( platform == Platform.ANDROID && !FileUtils.isApiLevelAtLeast( AndroidVersion.FROYO ) )
      WDErreurManager.raiseError( ResourceLoader.getMessageFormatted( errorMessages[ 4 ],
          new String[]{} ) );
    final WsContext doc = new WsContext();
    // Vide du dictonnaire pour les nouvelles imports de fichiers XSD.
    loadedDocuments.clear();
    doc.setName( _address );
    readDefinitions( doc, parseXml( _address ).getDocumentElement() );
    // Résolution des références futures.
    if ( pendingCallbacks != null )
    {
      final Iterator< ChildHolder > en = pendingCallbacks.iterator();
      while ( en.hasNext() )
        ( en.next() ).load();
      pendingCallbacks.clear();
    }
    return doc;
  }

}
