/*
 * Builds the dependency graph for one component by resolving requested bindings against the
 * provision bindings it knows, indexed by bound type, and handing keys it cannot satisfy to its
 * parent resolvers. A resolver built as a parent knows only its component's provision methods;
 * otherwise it knows every binding of the component's modules. Each resolve call records its
 * result in an ordered map and walks the dependencies of what it resolved. getResolvedBindings
 * then folds in what the parents resolved, recursing up through them. When parentResolvers is null
 * or empty, nothing is delegated or inherited.
 */
package com.renmeno.proobject.compiler.di.codegen;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.auto.common.MoreTypes;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.type.TypeMirror;

public class GraphResolver {
	/**
	 * Results of this resolver keyed by bound type, in insertion order. The put happens after the
	 * dependency walk, so a dependency resolved locally is normally inserted before the binding
	 * that required it.
	 */
	LinkedHashMap<TypeMirror, ResolvedBindings> resolvedBindings;
	/**
	 * Holds the same results but is filled before dependencies are walked, so a key met again,
	 * including through a dependency cycle, returns at once.
	 */
	HashMap<TypeMirror, ResolvedBindings> resolvedBindingsForDupCheck;
	/**
	 * Every known ProvisionBinding grouped by the type of its element; a type with no entry is not
	 * bound in this resolver.
	 */
	ImmutableSetMultimap<TypeMirror, ProvisionBinding> bindingsIndexedByKey;
	
	final ComponentDescription componentDescription;
	ImmutableSet<GraphResolver> parentResolvers;
	/**
	 * Flat set of the indexed bindings, which getOwningResolver uses to test which resolver
	 * declared a binding.
	 */
	ImmutableSet<ProvisionBinding> explicitBindingsSet;
	
	public GraphResolver(ComponentDescription componentDescription, boolean isParent) {
		ImmutableSet.Builder<ProvisionBinding> builder = ImmutableSet.builder();
		resolvedBindings = Maps.newLinkedHashMap();
		resolvedBindingsForDupCheck = Maps.newHashMap();

		// a parent resolver exposes only the provision methods of its component, not its module bindings
		if (isParent) {
			// Only provision-kind component methods are kept; all other kinds of component method
			// are dropped.
			ImmutableSet<ComponentMethod> transitiveProvisionMethods = FluentIterable.from(componentDescription.getComponentMethods()).filter(new Predicate<ComponentMethod>() {
				@Override
				public boolean apply(ComponentMethod input) {
					if (ComponentMethod.ComponentMethodKind.PROVISION == input.kind) {
						return true;
					}
					return false;
				}
			}).toSet();
			
			for (ComponentMethod transitiveProvisionMethod : transitiveProvisionMethods) {
				// Each provision method becomes a binding on the element of its return type, with
				// the remaining fields null or false, so only its key matters here.
				builder.add(new ProvisionBinding(MoreTypes.asElement(transitiveProvisionMethod.getMethodElement().getReturnType()), null, null, null, false, null));
			}
		} else {
			Collection<ModuleDescription> moduleDescriptions = componentDescription.getModules();
			
			for (ModuleDescription moduleDescription : moduleDescriptions) {
				for(ProvisionBinding binding : moduleDescription.bindings()) {
					builder.add(binding);
				}
			}			
		}
		
		this.componentDescription = componentDescription;
		// Keys each binding by its element's type, so bindings of the same type share one key; the
		// set builder has already merged equal bindings.
		bindingsIndexedByKey = ImmutableSetMultimap.copyOf(Multimaps.index(builder.build(), new Function<ProvisionBinding, TypeMirror>() {
			@Override
			public TypeMirror apply(ProvisionBinding binding) {
				return binding.element.asType();
			}
		}));
		
		explicitBindingsSet = ImmutableSet.copyOf(bindingsIndexedByKey.values());
	}
	
	public ImmutableMap<TypeMirror, ResolvedBindings> getResolvedBindings() {
		ImmutableMap.Builder<TypeMirror, ResolvedBindings> resolvedBindingsBuilder = new ImmutableMap.Builder<TypeMirror, ResolvedBindings>();
		ImmutableMap.Builder<TypeMirror, ResolvedBindings> resolvedBindingsInBothBuilder = new ImmutableMap.Builder<TypeMirror, ResolvedBindings>();
		
		ImmutableMap<TypeMirror, ResolvedBindings> resolvedBindingsInBoth = null;
		
		if (parentResolvers != null && parentResolvers.size() > 0) {
			Set<TypeMirror> inheritedKeys = new LinkedHashSet<TypeMirror>();
			
			for (GraphResolver parentResolver : parentResolvers) {
				
				// Recurses into the parent, so a grandparent's results reach this level through
				// the parent's own merge. The parent is the left side and this resolver the right.
				MapDifference<TypeMirror, ResolvedBindings> difference = Maps.difference(parentResolver.getResolvedBindings(), resolvedBindings);
				
				// Keys the parent resolved but this resolver did not.
				Collection<ResolvedBindings> bindingsResolvedInParent = difference.entriesOnlyOnLeft().values();
				// A key resolved on both sides with unequal values becomes one ResolvedBindings
				// whose provision bindings are the union of both sides, under the parent's key.
				// Keys with equal values are not included here and are handled by the local loop
				// below.
				Collection<ResolvedBindings> bindingsResolvedInBoth = Maps.transformValues(difference.entriesDiffering(), new Function<MapDifference.ValueDifference<ResolvedBindings>, ResolvedBindings>() {
					@Override
					public ResolvedBindings apply(MapDifference.ValueDifference<ResolvedBindings> input) {
						ImmutableSetMultimap.Builder<ComponentDescription, ProvisionBinding> mergedSetMultiMap = new ImmutableSetMultimap.Builder<ComponentDescription, ProvisionBinding>();
						mergedSetMultiMap.putAll(input.leftValue().getAllProvisionBindings());
						mergedSetMultiMap.putAll(input.rightValue().getAllProvisionBindings());
						
						return new ResolvedBindings(Binding.Kind.PROVISION, input.leftValue().getBindingKey(), mergedSetMultiMap.build());
					}
				}).values();
				
				for (ResolvedBindings resolvedInParent : bindingsResolvedInParent) {
					// With several parents, only the first parent to supply a key contributes it,
					// marked as inherited in this component.
					if (inheritedKeys.add(resolvedInParent.getBindingKey())) {
						resolvedBindingsBuilder.put(resolvedInParent.getBindingKey(), resolvedInParent.asInheritedIn(componentDescription));
					}
				}
				
				for (ResolvedBindings resolvedInBoth : bindingsResolvedInBoth) {
					resolvedBindingsInBothBuilder.put(resolvedInBoth.getBindingKey(), resolvedInBoth);
				}
			}
			
			resolvedBindingsInBoth = resolvedBindingsInBothBuilder.build();
		}
		
		// Local keys are added after the inherited ones. For example, if the parent resolved A and
		// B and this resolver resolved B and C with a different B, the output holds inherited A,
		// then merged B, then local C.
		for (Map.Entry<TypeMirror, ResolvedBindings> entry : resolvedBindings.entrySet()) {
			if (resolvedBindingsInBoth != null && !resolvedBindingsInBoth.isEmpty()) {
				ResolvedBindings ResolvedBindingInParent = resolvedBindingsInBoth.get(entry.getKey());
				if (ResolvedBindingInParent != null) {
					resolvedBindingsBuilder.put(entry.getKey(), ResolvedBindingInParent);
				} else {
					resolvedBindingsBuilder.put(entry.getKey(), entry.getValue());
				}
			} else {
				resolvedBindingsBuilder.put(entry.getKey(), entry.getValue());
			}
		}

		return resolvedBindingsBuilder.build();
	}
	  
	/**
	 * Resolves each key once. A key not bound here goes to the parents; a key bound here is looked
	 * up, and each of its provision bindings' dependencies is resolved the same way before the
	 * result is stored.
	 */
	public void resolve(Binding binding) {
		ResolvedBindings resolvedBindingsValue = resolvedBindingsForDupCheck.get(binding.element.asType());
	    
		// The key is already resolved, or is still being walked higher in the call stack.
		if (resolvedBindingsValue != null) {
	      return;
	    } 
	    
	    if (binding.kind() == Binding.Kind.PROVISION) {
	      TypeMirror key = binding.element.asType(); 
	      ImmutableSet<ProvisionBinding> containedSet = bindingsIndexedByKey.get(binding.element.asType());
	      
	      // not bound in this component: let the parent resolvers handle it
	      if (containedSet == null || containedSet.isEmpty()) {
	        // Each direct parent receives the same request; a parent that also lacks the key
	        // passes it on to its own parents.
	        for (GraphResolver parent : getResolverLineage()) {
	          parent.resolve(binding);
	        }
	        return;
	      } 
	      
	      ResolvedBindings bindings = lookUpBindings(binding);
	      
	      if (bindings != null) {
	    	  // Recorded before the dependency walk so that recursive calls on the same key stop
	    	  // at the check above.
	    	  resolvedBindingsForDupCheck.put(key, bindings);
	    	  
	    	  //processing dependencies not registered for injection
	    	  for (ProvisionBinding provisionBinding : bindings.getProvisionBindings()) {
	    		if (provisionBinding.dependencies != null) {
	    			for (Dependency implicitDependency : provisionBinding.dependencies ) {
	    				ImmutableSet<ProvisionBinding> implicitDependencyBindings = bindingsIndexedByKey.get(implicitDependency.type());
    	    			if (implicitDependencyBindings == null || implicitDependencyBindings.isEmpty()) {
    	    				// A dependency not bound here is wrapped in a new binding on its
    	    				// element and sent to the parents, as in the unbound case above.
    	    				for (GraphResolver parent : getResolverLineage()) {
    	    					parent.resolve(new ProvisionBinding(implicitDependency.element(), null, null, null, false, null));
    			    		}
    	    			} else {
    	    				// A dependency bound here has each of its bindings resolved
    	    				// recursively in this resolver.
    	    				for (Binding next : implicitDependencyBindings) {
    	  	    	           resolve(next);
    	  	    	        }
    	    			}
    	    		}
	    		}
	    	  }
	    	  resolvedBindings.put(key, bindings);
	      }
	    }
	}
	
	/**
	 * Only provision requests produce a result; other kinds get null, which resolve treats as
	 * nothing to store.
	 */
	private ResolvedBindings lookUpBindings(Binding binding) {
	    switch (binding.kind()) {
	      case PROVISION:
			Set<ProvisionBinding> provisionBindings = new LinkedHashSet<>();
		    provisionBindings.addAll(bindingsIndexedByKey.get(binding.element.asType()));
	    	// Gathers every binding for the key and groups them by the component that owns each
	    	// one.
	    	return new ResolvedBindings(Binding.Kind.PROVISION, binding.element.asType(), indexBindingsByOwningComponent(binding, ImmutableSet.copyOf(provisionBindings)));
	    }
	    
	    return null;
	}

	private ImmutableSetMultimap<ComponentDescription, ProvisionBinding> indexBindingsByOwningComponent(Binding request, ImmutableSet<ProvisionBinding> bindings) {
	    ImmutableSetMultimap.Builder<ComponentDescription, ProvisionBinding> index = ImmutableSetMultimap.builder();
	    for (ProvisionBinding binding : bindings) {
	      index.put(getOwningComponent(request, binding), binding);
	    }
	    return index.build();
	}
	
	/**
	 * A binding found in a parent's explicit set is owned by that parent's component. Otherwise it
	 * is owned by this component, including when no resolver declares it.
	 */
	private ComponentDescription getOwningComponent(Binding request, ProvisionBinding binding) {
	    return isResolvedInParent(binding) ? getOwningResolver(binding).componentDescription : componentDescription;
	}

	private boolean isResolvedInParent(ProvisionBinding binding) {
	    GraphResolver owningResolver = getOwningResolver(binding);
	    if (owningResolver != null && !owningResolver.equals(this)) {
	      return true;
	    } 
	    
	    return false;
	}

	/**
	 * Walking the lineage reversed restores parentResolvers' own order, so the first parent
	 * declaring the binding wins; the result is null when none does. This resolver is not part of
	 * the lineage.
	 */
	private GraphResolver getOwningResolver(ProvisionBinding binding) {
		for (GraphResolver requestResolver : getResolverLineage().reverse()) {
			if (requestResolver.explicitBindingsSet.contains(binding)) {
				return requestResolver;
			}
		}
	    
		return null;
	}
	
	/**
	 * Lists only the direct parents, in reverse of parentResolvers' iteration order; null or empty
	 * parents give an empty list.
	 */
	private ImmutableList<GraphResolver> getResolverLineage() {
	    List<GraphResolver> resolverList = Lists.newArrayList();
	    GraphResolver currentResolver = this;
	    
	    if (currentResolver.parentResolvers != null && !currentResolver.parentResolvers.isEmpty()) {
	      for (GraphResolver parentResolver : currentResolver.parentResolvers) {
	    	  resolverList.add(parentResolver);
	      }
	      
	    }
	    
	    return ImmutableList.copyOf(Lists.reverse(resolverList));
	}

}
