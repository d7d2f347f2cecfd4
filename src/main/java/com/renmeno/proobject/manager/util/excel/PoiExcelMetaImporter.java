/*
 * Reads a binary .xls workbook from a stream into a list of MetaDto records. readExcelBook opens
 * the workbook, walks its sheets in order and joins the lists that readSheet returns for each one.
 * readSheet treats row 0 as a header and maps columns 0 to 16 of each later row onto one MetaDto,
 * dropping rows that lack a required cell. getCellValue turns each cell into a string. A sheet
 * that throws is printed and skipped, so rows from the other sheets still load.
 */
package com.renmeno.proobject.manager.util.excel;

import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class PoiExcelMetaImporter extends IExcelImporter<List<MetaDto>> {
	
	@Override
	protected List<MetaDto> readExcelBook(InputStream input){
		
		HSSFWorkbook workBook = null;
		
		try {
			// HSSFWorkbook parses only the older binary format through POIFS. An IOException
			// leaves workBook null, which leads to the null return below.
			workBook = new HSSFWorkbook( new POIFSFileSystem( input ) );
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Callers get null rather than an empty list when the stream cannot be parsed or holds no
		// sheets.
		if (workBook == null || workBook.getNumberOfSheets() < 1) {
			return null;
		}
		List<MetaDto> list = new ArrayList<MetaDto>();
		int size = workBook.getNumberOfSheets();
		for (int i=0; i < size; i++ ) {
			// The try sits inside the loop, so an exception from one sheet loses only that sheet's
			// rows.
			try {
				List<MetaDto> sheetList = readSheet( workBook.getSheetAt(i) );
				if (sheetList != null) { list.addAll( sheetList ); }
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}
		return list;
	}
	
	private List<MetaDto> readSheet(HSSFSheet sheet) throws Exception {

		List<MetaDto> metaList = new ArrayList<MetaDto>();

		// A sheet with no header row yields null, and readExcelBook adds nothing for that sheet.
		HSSFRow firstRow = sheet.getRow( 0 );
		if ( firstRow == null ) {
			return null;
		}		

		// read data rows below the header row
		int rows = sheet.getLastRowNum() + 1;

		// getLastRowNum is zero-based, so adding one gives the loop bound. Rows that are missing
		// between populated ones come back null and are skipped.
		for (int i = 1; i < rows; i++) {
			HSSFRow row = sheet.getRow( i );
			if ( row == null ) { continue; }

			MetaDto meta = new MetaDto();

			meta.setPhysical_name( getCellValue( row.getCell(0) ) );
			// Physical name, logical name, resource group, field type and length are required. If
			// any of them is null or empty, the row is dropped by continue.
			if ( meta.getPhysical_name() == null || meta.getPhysical_name().isEmpty() ) { continue; }

			meta.setLogical_name( getCellValue( row.getCell(1) ) );
			if ( meta.getLogical_name() == null || meta.getLogical_name().isEmpty() ) { continue; }

			meta.setResource_group( getCellValue( row.getCell(2) ) );
			if ( meta.getResource_group() == null || meta.getResource_group().isEmpty() ) { continue; }

			meta.setComments( getCellValue( row.getCell(3) ) );
			if ( meta.getComments() == null || meta.getComments().isEmpty() ) {
				meta.setComments( "" );
			}

			meta.setField_type( getCellValue( row.getCell(4) ) );
			if ( meta.getField_type() == null || meta.getField_type().isEmpty() ) { continue; }

			// Only String fields read masking (column 11), masking range (12) and encryption (13).
			// For a field type of "int", both masking and encrypt become "unuse" whatever those
			// cells hold.
			if( meta.getField_type().equals( "String" ) ) {

				meta.setMasking( getCellValue( row.getCell(11) ) );
				if ( meta.getMasking() == null || meta.getMasking().isEmpty() ) {
					meta.setMasking( "unuse" );
				}
				// The masking range is read only when masking is exactly "use". Otherwise it is
				// left unset.
				if( meta.getMasking().equals( "use" ) ) {

					meta.setMasking_range( getCellValue( row.getCell(12) ) );
					if ( meta.getMasking_range() == null || meta.getMasking_range().isEmpty() ) {
						meta.setMasking_range( "" );
					}
				}
				meta.setEncrypt( getCellValue( row.getCell(13) ) );
				if ( meta.getEncrypt() == null || meta.getEncrypt().isEmpty() ) { 
					meta.setEncrypt( "unuse" );
				}
			} else {

				meta.setEncrypt( "unuse" );
				meta.setMasking( "unuse" );
			}

			// Decimal size comes from column 14 for BigDecimal alone. It is not defaulted, so a
			// missing cell leaves it null.
			if( meta.getField_type().equals( "BigDecimal" ) ) {
				meta.setDecimal_size( getCellValue( row.getCell(14) ) );
			}

			// Length is read after the type-specific columns, but an empty length still drops the
			// row.
			meta.setLength( getCellValue( row.getCell(5) ) );
			if ( meta.getLength() == null || meta.getLength().isEmpty() ) { continue; }

			meta.setMeta_type( getCellValue( row.getCell(6) ) );
			if ( meta.getMeta_type() == null || meta.getMeta_type().isEmpty() ) {
				meta.setMeta_type( "non-persistent" );
			}
			// Columns 7 to 10 are required only for "persistent" meta. A blank meta type defaults
			// to non-persistent, and those columns are then never read.
			if( meta.getMeta_type().equals( "persistent" ) ) {

				meta.setIs_key( getCellValue( row.getCell(7) ) );
				if ( meta.getIs_key() == null || meta.getIs_key().isEmpty() ) { continue; }

				meta.setDb_type( getCellValue( row.getCell(8) ) );
				if ( meta.getDb_type() == null || meta.getDb_type().isEmpty() ) { continue; }

				meta.setTable_name( getCellValue( row.getCell(9) ) );
				if ( meta.getTable_name() == null || meta.getTable_name().isEmpty() ) { continue; }

				meta.setColumn_name( getCellValue( row.getCell(10) ) );
				if ( meta.getColumn_name() == null || meta.getColumn_name().isEmpty() ) { continue; }
			}

			meta.setDefault_value( getCellValue( row.getCell(15) ) );
			if ( meta.getDefault_value() == null || meta.getDefault_value().isEmpty() ) {
				meta.setDefault_value( "" );
			}

			meta.setIs_use( getCellValue( row.getCell(16) ) );
			if ( meta.getIs_use() == null || meta.getIs_use().isEmpty() ) {
				meta.setIs_use( "y" );
			}

			metaList.add( meta );
		}

		return metaList;
	}
	
	// Utility for cell value parsing
		@SuppressWarnings("deprecation")
		private String getCellValue(HSSFCell cell)
		{
			// Returning null for an absent cell lets readSheet treat missing and empty cells the
			// same way through its null-or-empty checks.
			if ( cell == null )
				return null;
			
			String contents = "";
			
			// These are POI's cell type codes: 0 numeric, 1 string, 2 formula, 4 boolean, 5 error.
			// Blank (3) and any other code fall through to the empty string.
			int cellStyle = cell.getCellType();
			
			switch ( cellStyle ) {
				// The int cast drops the fraction, so 12.9 becomes "12".
				case 0 : return Integer.toString( (int)cell.getNumericCellValue() );
				case 1 : return cell.getStringCellValue();
				// A formula cell yields the formula text, not its computed value.
				case 2 : return cell.getCellFormula();
				case 4 : return Boolean.toString( cell.getBooleanCellValue() );
				case 5 : return new String( new byte[] { cell.getErrorCellValue() } );
			}
			return contents;
		}
}
