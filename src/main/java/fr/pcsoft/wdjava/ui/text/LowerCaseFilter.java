package fr.pcsoft.wdjava.ui.text;

import fr.pcsoft.wdjava.ui.champs.InputField;

/**
 * Convertisseur de texte pour la conversion en minuscule des caractčres saisis.
 *
 */
class LowerCaseFilter implements TextFilter
{
	/**
	 * Composant propriétaire du convertisseur
	 */
	final TextFilterManager owner;
    
    /**
     * Constructeur de la classe.
     * @param component le composant propriétaire du convertisseur.
     */
    LowerCaseFilter(TextFilterManager component)
    {   
        this.owner = component;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String convert(String text, int typeFiltre, InputField sender)
    {
        return (text!=null?text.toLowerCase():text);
    }
}
