package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.api.model.ComplexNode;
import fr.pcsoft.wdjava.ws.api.model.Item;
import fr.pcsoft.wdjava.ws.api.model.Reference;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class ComplexElement extends SoapElement implements KvmSerializable, Cloneable
{

  private static final String[] messages = new String[]{
		  decode("\u0026\u0009\u0048\u003f\u0007\u0002\u0048\u0077\u0015\u0033\u0020\u0048\u004d\u0034\u0013\u0004\u001c\u0041\u0034\u0016\u0005\r")
		, decode("\u0039\u0006\u0040\u0033\u0011\u0015\u0048\u004c\u0035\u0000\u0003\u0048\u0048\u0033\u001f\u0019\u001c\u0041\u0029")
		, decode("\u0035\u0004\u00cd\u0037\u0017\u001e\u001c\u0004\u0029\u0013\u001e\u001b\u0004\u0034\u001d\u001d"),};

  private static final Class elementClass = ComplexElement.class;

  protected ArrayList<SoapValue> children = null;
  protected String namespace = null;

  private int declaredCount = 0;

  public boolean modified = false;

  public ComplexNode mapper = null;

  public ComplexElement(int count)
  {
    children = count == 0 ? new ArrayList<SoapValue>() : new ArrayList<SoapValue>(count);
    declaredCount = count;
  }

  @Override
  public boolean isModified()
  {
    return modified;
  }

  public int indexOfName(String name, int startIndex, boolean modifiedOnly)
  {
    int count = children.size();
    for(int i = startIndex; i < count; i++)
    {
      SoapValue element = children.get(i);
      if (element.getElementName().equals(name) && (!modifiedOnly || !element.isModified()))
      {
        return i;
      }
    }
    return -1;
  }

  public int countName(String name, boolean modifiedOnly)
  {
    int count = 0;
    for(int index = 0; (index = indexOfName(name, index, modifiedOnly)) >= 0; index++)
    {
      count++;
    }
    return count;
  }

  @Override
  public WDObjet getValue()
  {
    if (children.size() == 1)
    {
      return children.get(0).getValue();
    }
    else
    {
      return new WDChaine();
    }
  }

  @Override
  public void setValue(WDObjet value)
  {
    WDCollection coll;
    SoapValue child;
    modified = false;
    if ((coll = value.checkType(WDCollection.class)) != null)
    {
      if (getPropertyCount() == 1 && coll.getCount() > 0)
      {
        child = getChild(0);
        child.setValue(coll.getItem(0L));
        if (child != null && child.isSimple())
        {
          for(long i = 1; i < coll.getCount(); i++)
          {
            child = child.duplicate();
            child.setValue(coll.getItem(i));
            addChild(child);
          }
        }
      }
    }
    else
    {
      if (getPropertyCount() == 1)
      {
        child = getChild(0);
        if (child != null && child.isSimple())
        {
          child.setValue(value);
        }
      }
      else
      {
        for(int i = 0, count = getPropertyCount(); i < count; i++)
        {
          child = getChild(i);
          if (child != null)
          {
            WDObjet v = value.getElement(child.getElementName());
            if (v != null)
            {
              child.setValue(v);
            }
          }
        }
      }
    }
  }

  public final void setMapper(ComplexNode mapper)
  {
    this.mapper = mapper;
  }

  public void addChild(SoapValue element)
  {
    modified = false;
    DebugLog.check(!element.getElementName().equals(""), messages[2]);
    children.add(element);
  }

  public void addChildAt(SoapValue value, int index)
  {
    modified = false;
    int clampedIndex;
    DebugLog.check(!value.getElementName().equals(""), messages[2]);
    clampedIndex = Math.max(0, Math.min(index, children.size()));
    children.add(clampedIndex, value);
  }

  public final void setModified(boolean modified)
  {
    this.modified = modified;
  }

  @Override
  public boolean setSoapValue(final Object aValue)
  {
    boolean matched = false;
    modified = false;
    if (aValue instanceof ComplexElement)
    {
      children = ((ComplexElement) aValue).children;
      return true;
    }
    else if (aValue instanceof KvmSerializable)
    {
      KvmSerializable mSoapObject = (KvmSerializable) aValue;
      boolean[] prunedIndices = new boolean[children.size()];
      PropertyInfo mPropertyInfo = new PropertyInfo();
      for(int i = 0, count = mSoapObject.getPropertyCount(); i < count; i++)
      {
        SoapValue childElement = null;
        mSoapObject.getPropertyInfo(i, null, mPropertyInfo);
        String nameToFind = mPropertyInfo.getName();
        int index = indexOfName(nameToFind, 0, false);
        if (index >= 0)
        {
          // cherche le premier élément de ce nom qui n'a pas encore été affecté
          int idx;
          for(idx = index; idx >= 0  && (idx >= prunedIndices.length || prunedIndices[idx] == true) ; idx = indexOfName(mPropertyInfo.getName(), idx + 1, false))
          {
            ;
          }
          if (idx >= 0)
          {
            // 	on a trouvé une valeur existante
            childElement = getChild(idx);
            if (idx < prunedIndices.length)
            {
              prunedIndices[idx] = true;
            }
          }
          else
          {
            // 	On a pas trouvé de match, alors on prend la premiere valeur correspondante comme template
            childElement = getChild(index).duplicate();
            childElement.resetToDefault();
            addChild(childElement);
          }
        }

        if (childElement != null)
        {
          // Existing child
          if (childElement.setSoapValue(mSoapObject.getProperty(i)))
          {
            matched = true;
          }
        }
        else if (count == 1)
        {
          return setSoapValue(mSoapObject.getProperty(0));
        }
        else if (mapper != null)
        {
          // no child : see if the schema can match it and add
          Reference childRef = mapper.findChild(nameToFind);
          Item resItem = childRef == null ? null : childRef.resolve();
          if (resItem == null || resItem.isLeaf())
          {
            continue;
          }

          SoapValue value = resItem.createValue();

          value.setElementName(childRef.getName());
          value.setSoapValue(mSoapObject.getProperty(i));
          addChild(value);
          matched = true;

        }
      }
    }
    else if (aValue instanceof Vector)
    {
      Vector<?> vector = (Vector<?>) aValue;
      if (!vector.isEmpty())
      {
        return setSoapValue(vector.get(0));
      }
    }
    else
    {
      DebugLog.fail(messages[0]);
    }
    return matched;
  }

  public SoapValue findChild(String name, boolean modifiedOnly)
  {
    int index = indexOfName(name, 0, modifiedOnly);

    if (index >= 0)
    {
      return getChild(index);
    }
    // on test le premier élément si c'est un complexe
    if (!children.isEmpty())
    {
      SoapValue oSoapValue = children.get(0);
      if (oSoapValue instanceof ComplexElement)
      {
        return ((ComplexElement) oSoapValue).findChild(name, modifiedOnly);
      }
    }
    return null;
  }

  @Override
  public final String getNamespace()
  {
    return namespace;
  }

  @Override
  public Class getSoapType()
  {
    return elementClass;
  }

  public void setNamespace(String namespace)
  {
    this.namespace = namespace;
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    ComplexElement copy = (ComplexElement) super.clone();
    if (children != null)
    {
      copy.children = (ArrayList<SoapValue>) children.clone();
      int size = children.size();

      for(int i = 0; i < size; i++)
      {
        copy.children.set(i, children.get(i).duplicate());
      }
    }
    return copy;
  }

  @Override
  public Object getSoapValue()
  {
    return this;
  }

  @Override
  public void release()
  {
    super.release();
    if (children != null)
    {
      for (SoapValue val : children)
      {
        val.release();
      }
      children.clear();
      children = null;
    }
    mapper = null;
  }

  @Override
  public boolean isSimple()
  {
    return false;
  }

  @Override
  public Object getProperty(int propertyIndex)
  {
    if (children != null)
    {
      return children.get(propertyIndex).getSoapValue();
    }
    return null;
  }

  @Override
  public int getPropertyCount()
  {
    if (children != null)
    {
      return children.size();
    }
    return 0;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public void getPropertyInfo(int index, Hashtable properties,PropertyInfo info)
  {
    if (children != null && index >= 0 && index < children.size())
    {
      SoapValue ce = children.get(index);
      info.name = ce.getElementName();
      info.type = ce.getSoapType();
      if (namespace != null)
      {
        info.namespace = namespace;
      }
      info.flags = ce.isNil() ? (info.flags | 1) : (info.flags & ~1);
    }
    return;
  }

  @Override
  public void resetToDefault()
  {
    if (children != null)
    {
      int index = 0;
      Iterator<SoapValue> iterator = children.iterator();
      while (iterator.hasNext())
      {
        SoapValue val = iterator.next();
        if (index < declaredCount)
        {
          val.resetToDefault();
        }
        else
        {
          // Elément supplémentaire : il est retiré
          iterator.remove();
        }
        index++;
      }
    }
  }

  @Override
  public boolean isNil()
  {
    boolean nillable = false;
    if (children != null)
    {
      if (children.isEmpty())
      {
        return false;
      }

      for(int i = 0, count = children.size(); i < count; i++)
      {
        if (!children.get(i).isNil())
        {
          return false;
        }
        else
        {
          nillable = true;
        }
      }
    }

    return nillable;
  }

  @Override
  public void setProperty(int index, Object value)
  {
    if (children != null && index >= 0 && index < children.size())
    {
      children.set(index, (SoapValue) value);
    }
  }

  public void setChild(SoapValue element, int index)
  {
    if (children != null && index >= 0 && index < children.size())
    {
      if (element.getElementName().equals(""))
      {
        // Maintient le nom
        element.setElementName(children.get(index).getElementName());
      }
      children.set(index, element);
    }
    else
    {
      DebugLog.fail(messages[1]);
    }
  }

  public SoapValue getChild(int index)
  {
    if (children != null && index >= 0 && index < children.size())
    {
      return children.get(index);
    }

    DebugLog.fail(messages[1]);

    return null;
  }

  public void removeChildren(String name)
  {
    for(int i = children.size() - 1; i >= 0; i--)
    {
      if (children.get(i).getElementName().equals(name))
      {
        children.remove(i);
      }
    }
  }

	// --------------------------------------------------------------------------------------------------------------------
  private static String decode(String s){char[] chars=s.toCharArray();if(chars.length<2){chars[0]^=114;}final int n=chars.length;for(int i=0;i<n;++i){char c=chars[i];int k;switch(i%5){case 0:k=112;break;case 1:k=104;break;case 2:k=36;break;case 3:k=90;break;default:k=114;}chars[i]=(char)(c^k);}return String.valueOf(chars).intern();}
}
