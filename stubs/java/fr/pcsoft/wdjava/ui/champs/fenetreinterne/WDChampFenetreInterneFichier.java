/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers:
 * an internal window control that browses the records of a data file or query (setSourceRemplissage); a fling on its
 * view (sideways, or up and down when its swipe is vertical) shows the next or previous record and runs its selection event.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.database.hf.RecordDefinition;

public class WDChampFenetreInterneFichier extends WDChampFenetreInterne
{
	// The records browsed (setSourceRemplissage): a paged list of the first commit (AbstractPagedListLoader, through
	// AbstractHFSource) fills the control's elements, one record each, page by page as they are reached.

	/** An element: the number of its record in the source's reading. */
	public static class Element implements fr.pcsoft.wdjava.ui.champs.IndexedItem
	{
		private int numero = -1;
		private Object valeur;

		@Override
		public int getSourceIndex()
		{
			return numero;
		}

		@Override
		public void setSourceIndex(int numero)
		{
			this.numero = numero;
		}

		public Object getValeurMemorisee()
		{
			return valeur;
		}
	}

	/** The control's elements as a binding fills them. */
	public class Elements implements fr.pcsoft.wdjava.ui.champs.ListControl, fr.pcsoft.wdjava.ui.champs.ScrollableList, fr.pcsoft.wdjava.ui.PCodeControl
	{
		private final java.util.List<Element> elements = new java.util.ArrayList<>();
		private boolean parProgrammation;

		@Override
		public String getName()
		{
			return getNom();
		}

		@Override
		public fr.pcsoft.wdjava.ui.champs.ListItem addBindingItem(int indice)
		{
			Element e = new Element();
			elements.add(Math.min(indice, elements.size()), e);
			return e;
		}

		@Override
		public Element getItemAt(int indice)
		{
			return indice >= 0 && indice < elements.size() ? elements.get(indice) : null;
		}

		@Override
		public void removeBindingItemAt(int indice)
		{
			elements.remove(indice);
		}

		@Override
		public void removeAllBindingItem()
		{
			elements.clear();
		}

		@Override
		public int getModelItemCount()
		{
			return elements.size();
		}

		@Override
		public int getItemCount()
		{
			return elements.size();
		}

		/** The internal windows the control keeps open at once. */
		@Override
		public int getRowCount()
		{
			Object n = getReglage("NbFenetreAvantRecyclage", 0);
			return n == null ? elements.size() : (int) nombre(n);
		}

		@Override
		public int getMaxItemCountPerRow()
		{
			return 1;
		}

		/** An element is as high as the control. */
		@Override
		public int getElementHeight()
		{
			Object h = getReglage("TailleInitiale", 1);
			return h == null ? 0 : (int) nombre(h);
		}

		@Override
		public void initLiaisonsBinding()
		{
			elements.clear();
		}

		@Override
		public void invalidateDrawCache()
		{
			rafraichir();
		}

		@Override
		public boolean isChangeSourcePositionOnSelection()
		{
			return true;
		}

		@Override
		public boolean isExecPCodeInit()
		{
			return sourceOuverte;
		}

		@Override
		public boolean isSelectionParProgrammation()
		{
			return parProgrammation;
		}

		@Override
		public void setSelectionParProgrammation(boolean parProgrammation)
		{
			this.parProgrammation = parProgrammation;
		}

		@Override
		public void setItemStoredValue(int indice, Object valeur)
		{
			elements.get(indice).valeur = valeur;
		}

		@Override
		public int getPosition(int ligne)
		{
			WDChampFenetreInterneFichier.this.setPosition(ligne);
			return WDChampFenetreInterneFichier.this.getPosition();
		}

		@Override
		public void listeAffiche(int ligne)
		{
			WDChampFenetreInterneFichier.this.setPosition(ligne);
		}

		/** Event 14: the elements changed. */
		@Override
		public void appelPCode(int evenement)
		{
			if (evenement == 14)
				executer(WDChampFenetreInterneFichier.this::modification);
		}

		@Override
		public <T> T getObjOrParentOfType(Class<T> type)
		{
			return type.isInstance(WDChampFenetreInterneFichier.this) ? type.cast(WDChampFenetreInterneFichier.this) : null;
		}

		@Override
		public Object getPere()
		{
			return WDChampFenetreInterneFichier.this;
		}
	}

	/** The paged list over the source. */
	public class ListeFichier extends fr.pcsoft.wdjava.ui.paging.AbstractPagedListLoader
	{
		private int pages = 0, defilement = 0;

		ListeFichier()
		{
			super(elements);
			loadLimit = PAGE_SIZE - 1;
		}

		@Override
		protected boolean hasMore()
		{
			return listControl.getModelItemCount() < getIndex();
		}

		@Override
		protected void reload2()
		{
			reload();
		}

		@Override
		protected void updateView()
		{
			rafraichir();
		}

		@Override
		public int getPageIndex()
		{
			return pages;
		}

		/** The elements are kept from the first one. */
		@Override
		public int getOffset()
		{
			return 0;
		}

		@Override
		protected void initItems()
		{
			removeItems(listControl.getModelItemCount(), true);
			pages = 0;
			prepareRows();
		}

		@Override
		public void setPosition(int defilement)
		{
			this.defilement = defilement;
		}

		/** Loads the next page of records. */
		@Override
		protected void prepareRows()
		{
			if (!hasMore() && pages > 0)
				return;
			fillRows();
			pages++;
		}

		@Override
		public void refresh()
		{
			rafraichir();
		}

		@Override
		protected void onFinish()
		{
			rafraichir();
		}

		@Override
		public void invalidate()
		{
			setModified(true);
		}
	}

	private final Elements elements = new Elements();
	private ListeFichier liste;
	private boolean sourceOuverte;

	/** setSourceRemplissage(file or query, browsed item, ascending). */
	@Override
	public void setSourceRemplissage(Object... v)
	{
		super.setSourceRemplissage(v);
		boolean croissant = v.length < 3 || booleen(v[2]);
		liste = new ListeFichier();
		liste.configure(texte(v[0]), new String[] {(croissant ? "" : "-") + texte(v[1]), "", "", ""}, "", croissant);
		sourceOuverte = false;
	}

	/** The source, opened when the control is first read; then its initialisation loads the first page. */
	public ListeFichier getListe()
	{
		if (liste != null && !sourceOuverte)
		{
			liste.openDatabase(liste.getDatabaseName());
			sourceOuverte = true;
			liste.dispatchCommand("");
		}
		return liste;
	}

	public Elements getElements()
	{
		return elements;
	}

	@Override
	public int getNbElements()
	{
		return getListe() == null ? super.getNbElements() : liste.getCount();
	}

	/** Goes to that element (its page loaded when it is not yet), its record current in the source. */
	@Override
	public void setPosition(int position)
	{
		if (getListe() != null)
		{
			for (int avant = -1; elements.getModelItemCount() > avant && elements.getModelItemCount() < Math.min(position, liste.getCount());)
			{
				avant = elements.getModelItemCount();
				liste.refreshAll();
			}
			Element e = elements.getItemAt(position - 1);
			if (e != null)
				liste.getConnection().goToRecord(e.getSourceIndex(), 0);
		}
		super.setPosition(position);
	}
	private WDFenetreInterne affichee;
	private Object cleAffichee;

	/** The key values of the source's records, in the file's order. */
	private List<Object> getCles()
	{
		RecordDefinition fichier = WDAPIHF.getFichierSansCasseNiAccent(texte(getReglage("SourceRemplissage", 0)));
		String rubrique = texte(getReglage("SourceRemplissage", 1));
		List<Object> cles = new ArrayList<>();
		for (WDAPIHF.hLitPremier(fichier); !WDAPIHF.hEnDehors(fichier).getBoolean(); WDAPIHF.hLitSuivant(fichier))
			cles.add(fichier.getRubriqueSansCasseNiAccent(rubrique).getValeur());
		return cles;
	}

	/** The internal window of the record at the position (none if the source is empty). */
	@Override
	public synchronized WDFenetreInterne getFenetreInterneAffichee()
	{
		List<Object> cles = getCles();
		if (cles.isEmpty())
			return null;
		Object cle = cles.get(Math.min(getPosition(), cles.size()) - 1);
		if (affichee == null || !cle.equals(cleAffichee))
			try
			{
				Object modele = WDProjet.getInstance().getClass().getField("mWD_" + texte(getReglage("FenetreInterne", 0))).get(WDProjet.getInstance());
				affichee = ((WDFenetreInterne) modele).ouvrirDans(this, new WDObjet[] { new WDVariant(cle) });
				cleAffichee = cle;
			}
			catch (ReflectiveOperationException e)
			{
				return null;
			}
		return affichee;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		GestureDetector balayage = new GestureDetector(contexte, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onDown(MotionEvent evenement)
			{
				return true;
			}

			@Override
			public boolean onFling(MotionEvent debut, MotionEvent fin, float vx, float vy)
			{
				float sens = isBalayageVertical() ? vy : vx, autre = isBalayageVertical() ? vx : vy;
				int suivante = getPosition() + (sens < 0 ? 1 : -1);
				if (Math.abs(sens) <= Math.abs(autre) || suivante < 1 || suivante > getNbElements())
					return false;
				setPosition(suivante);
				executer(WDChampFenetreInterneFichier.this::selectionLigne);
				return true;
			}
		});
		return new FrameLayout(contexte)
		{
			/** The internal window's views get the touch first; a fling then moves to another record. */
			@Override
			public boolean dispatchTouchEvent(MotionEvent evenement)
			{
				boolean traite = super.dispatchTouchEvent(evenement);
				return balayage.onTouchEvent(evenement) || traite;
			}
		};
	}

	/** Shows the internal window of the position. */
	@Override
	protected void afficher(View vue)
	{
		FrameLayout cadre = (FrameLayout) vue;
		cadre.removeAllViews();
		WDFenetreInterne fenetre = getFenetreInterneAffichee();
		if (fenetre != null)
			cadre.addView(fenetre.getVue(vue.getContext()));
	}
}
